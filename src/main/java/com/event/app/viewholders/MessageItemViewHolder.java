/*
 * Binds one chat row that holds both a sender and a receiver layout, each with name, message, date
 * and image views, plus reply views. All lookups happen in initView, called from the base
 * constructor, so an adapter can choose which container to show and fill the matching fields for
 * each message.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;

public class MessageItemViewHolder extends BaseViewHolder {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public TextView tvSenderName;
    public TextView tvSenderContent;
    public TextView tvSenderDate;
    public TextView tvReceiverName;
    public TextView tvReceiverContent;
    public TextView tvReceiverDate;
    public ImageView ivSender;
    public ImageView ivReceiver;
    public ImageView ivReply;
    public LinearLayout llReply;
    /**
     * Kept as plain View, so no cast is made and either container may be any view type in the
     * layout.
     */
    public View senderContainer;
    public View receiverContainer;

    public MessageItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {

        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.(Landroid/view/View;)V", new Object[]{this, view});
            return;

        } else {

            // Calls the base initView first so its $change check also runs; with no hook set it
            // does nothing.
            super.initView(view);

            // If an id is absent from the inflated layout, findViewById returns null and that
            // field stays null.
            tvSenderName = (TextView) view.findViewById(R.id.tv_sender_name);
            tvSenderContent = (TextView) view.findViewById(R.id.tv_sender_message);
            tvSenderDate = (TextView) view.findViewById(R.id.tv_sender_date);
            tvReceiverName = (TextView) view.findViewById(R.id.tv_receiver_name);
            tvReceiverContent = (TextView) view.findViewById(R.id.tv_receiver_message);
            tvReceiverDate = (TextView) view.findViewById(R.id.tv_receiver_date);
            ivSender = (ImageView) view.findViewById(R.id.iv_sender_image);
            ivReceiver = (ImageView) view.findViewById(R.id.iv_receiver_image);
            ivReply = (ImageView) view.findViewById(R.id.reply_iv);
            llReply = (LinearLayout) view.findViewById(R.id.reply_ll);
            senderContainer = view.findViewById(R.id.sender_container);
            receiverContainer = view.findViewById(R.id.receiver_container);
        }
    }
}
