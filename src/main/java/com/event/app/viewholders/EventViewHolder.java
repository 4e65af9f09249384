/*
 * Caches the name, date, location, image and card views of an event row, found by id in initView,
 * which the base constructor calls, so an adapter can fill them directly.
 */
package com.event.app.viewholders;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;

public class EventViewHolder extends BaseViewHolder {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * These fields must stay without initializers: initView runs inside super(), before field
     * initializers, and an initializer would reset the views found there.
     */
    public TextView tvName;
    public TextView tvDate;
    public TextView tvLocation;
    public ImageView ivImage;
    public CardView cardView;

    public EventViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {

        IncrementalChange localIncrementalChange = $change;
        // When the hook is set, it replaces the whole lookup and no field is assigned.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.(Landroid/view/View;)V", new Object[]{this, view});
            return;

        } else {

            super.initView(view);

            tvName = (TextView) view.findViewById(R.id.tv_event_name);
            tvDate = (TextView) view.findViewById(R.id.tv_event_date);
            tvLocation = (TextView) view.findViewById(R.id.tv_event_location);
            ivImage = (ImageView) view.findViewById(R.id.iv_event_image);
            cardView = (CardView) view.findViewById(R.id.cardview);
        }

    }
}
