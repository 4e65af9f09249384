/*
 * Caches an attendee row's name, position and photo views, plus the row's root view.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.event.app.R;

public class AttendeeViewHolder extends BaseViewHolder {

    public static final long serialVersionUID = 0;

    public TextView tvName, tvPosition;
    public ImageView ivPhoto;
    public View mainView;

    public AttendeeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Keeps the root view passed in, so callers can reach the whole row as well as its
        // children.
        mainView = view;

        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPosition = (TextView) view.findViewById(R.id.tv_position);
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);

    }
}
