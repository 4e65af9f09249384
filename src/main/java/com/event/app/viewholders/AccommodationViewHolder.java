/*
 * Holds the four text views of one accommodation row, looked up once from the row view so callers
 * can fill them directly.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.TextView;

import com.event.app.R;

public class AccommodationViewHolder extends BaseViewHolder {

    public static final long serialVersionUID = 0;

    public TextView tvProductionType, tvNotes, tvPrice, tvItemName;


    public AccommodationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs the base setup first, then binds each field; findViewById gives null for an id absent
     * from this layout.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        tvProductionType = (TextView) view.findViewById(R.id.tv_production_type);
        tvNotes = (TextView) view.findViewById(R.id.tv_notes);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvItemName = (TextView) view.findViewById(R.id.tv_item_name);
    }
}
