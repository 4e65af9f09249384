/*
 * Caches a message row's views, found by id in initView, so binding code can fill name, last
 * message text, photo and badge directly.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.event.app.R;

public class MessageViewHolder extends BaseViewHolder {

    public View mainView;
    public View badge;

    public TextView tvName;
    public TextView tvContent;
    public ImageView ivPhoto;

    public MessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Keeps the row root itself, not a child found by id.
        mainView = view;

        tvName = view.findViewById(R.id.tv_name);
        tvContent = view.findViewById(R.id.tv_last_message);
        ivPhoto = view.findViewById(R.id.iv_photo);

        badge = view.findViewById(R.id.iv_badge);
    }
}
