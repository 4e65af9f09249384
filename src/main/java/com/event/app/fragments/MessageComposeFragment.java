/*
 * Shows one conversation as a list of message rows and sends new messages typed into the text
 * field. onCreate reads the logged-in user id from preferences and the conversation's ids, name
 * and photo from the fragment arguments. getData fills the inherited data list either through the
 * inherited loading path when isReply is set, or from the local MessageModel otherwise.
 * onBindViewHolder picks the sender or receiver layout for each row by comparing its sender id
 * with meId. sendMessage posts the text through API.execute and, on success, builds a local
 * Message, stores it with messageModel.update and appends it to the list.
 */
package com.event.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.event.app.R;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.entities.Attendee;
import com.event.app.entities.Message;
import com.event.app.helpers.AlertHelper;
import com.event.app.helpers.DateHelper;
import com.event.app.models.AttendeeModel;
import com.event.app.models.MessageModel;
import com.event.app.viewholders.MessageItemViewHolder;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.HashMap;

public class MessageComposeFragment extends BaseListFragment<Message, MessageItemViewHolder> {

    public static final long serialVersionUID = 0L;
    /**
     * messageId doubles as the conversation id: it is sent as message_id when loading and as
     * conversation_id when replying. The three receiver fields start from the arguments but are
     * overwritten in onBindViewHolder.
     */
    private String messageId,meId,receiverId,receiverName, receiverPhoto;
    private EditText etMessage;
    private Button btnSend;
    private Attendee me;
    private ImageSize imageSize;
    /**
     * One flag decides both where the list comes from in getData and which recipient key
     * sendMessage sends.
     */
    private boolean isReply;
    /**
     * Holds the quoted text of one of the user's own messages, picked through llReply; the body
     * sent is only ever etMessage's text.
     */
    EditText replyMessage;
    ImageView deleteReply;
    private MessageModel messageModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        meId = getBaseActivity().getApp().getStringPref("login_id");
        me = new AttendeeModel(activity).find(meId);
        imageSize = new ImageSize(80, 80);
        // With no arguments, receiverId and messageId stay null and isReply stays false, so
        // getData takes the local path.
        if(getArguments() != null){
            receiverId = getArguments().getString("receiver_id");
            messageId = getArguments().getString("id");
            receiverName = getArguments().getString("receiver_name");
            receiverPhoto = getArguments().getString("receiver_photo");
            isReply = getArguments().getBoolean("reply");
        }
        messageModel = new MessageModel(activity);
    }

    @Override
    public void initView(View view) {

        super.initView(view);
        etMessage = (EditText) view.findViewById(R.id.etMessage);
        replyMessage = (EditText) view.findViewById(R.id.replyMessage);
        deleteReply = (ImageView) view.findViewById(R.id.deleteReply);
        btnSend = (Button) view.findViewById(R.id.btnSend);
    }

    @Override
    public void setUICallbacks() {

        super.setUICallbacks();
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               sendMessage();
            }
        });
        deleteReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyMessage.setText("");
                replyMessage.setVisibility(View.GONE);
                deleteReply.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void updateUI() {

        super.updateUI();
        // Marks the messages between the user and the current receiver as read each time the UI is
        // updated.
        messageModel.setRead(meId,receiverId);
    }

    @Override
    public int getListItemLayout() {
        return R.layout.content_message_item;
    }

    @Override
    public int getAPIType() {

        return 12;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {

        // Clearing drops keys left in the shared map by an earlier sendMessage, such as body and
        // receipt_id. String.valueOf turns a null messageId into the text "null".
        apiParameter.clear();
        apiParameter.put("type", String.valueOf(4));
        apiParameter.put("message_id",String.valueOf(messageId));
        return apiParameter;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_compose;
    }

    @Override
    public String getPageTitle() {

        return "Message Item";
    }

    @Override
    public void getData() {

        if(isReply)
            super.getData();
        else{
            // Rows are appended to whatever data already holds, so the local path relies on data
            // being empty before it runs.
            data.addAll(messageModel.getMessageItem(meId,receiverId));
            if(data.size() > 0){
                refreshList();
                animator.setDisplayedChild(1);
                // Scrolls to the newest row: with 5 messages the adapter count is 5 and position 4
                // is shown. Child 1 is the list and child 2 the empty state.
                getRecyclerView().scrollToPosition(rvGenerator.getAdapter().getItemCount()-1);
            }
            else
                animator.setDisplayedChild(2);
        }
    }

    @Override
    public void onBindViewHolder(MessageItemViewHolder holder, int position) {

        final Message message = getItem(position);
        // Calls equals on the sender id, so every message needs a non-null sender id.
        if(message.getSenderId().equals(meId)){
            holder.senderContainer.setVisibility(View.VISIBLE);
            holder.receiverContainer.setVisibility(View.GONE);
            // Only the user's own rows get this listener; tapping one shows the quote field and
            // its delete icon with that message's text.
            holder.llReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyMessage.setVisibility(View.VISIBLE);
                    deleteReply.setVisibility(View.VISIBLE);
                    replyMessage.setText(message.getContent());
                }
            });
            createSenderMessageView(holder,message);
        }
        else{
            holder.senderContainer.setVisibility(View.GONE);
            holder.receiverContainer.setVisibility(View.VISIBLE);
            createReceiverMessageView(holder, message);

            // the other party of an incoming message becomes the recipient of replies
            receiverName = message.getSenderName();
            receiverId = message.getSenderId();
            receiverPhoto = message.getSenderPhoto();
        }
    }

    private void createSenderMessageView(MessageItemViewHolder holder,Message message){
        holder.tvSenderName.setText(message.getSenderName());
        holder.tvSenderContent.setText(message.getContent());
        holder.tvSenderDate.setText(DateHelper.getInstance().getTimeAgo(message.getCreatedDate()));
        loadImage(message.getSenderPhoto(),holder.ivSender,R.drawable.default_icon,imageSize);
    }

    private void createReceiverMessageView(MessageItemViewHolder holder, Message message){
        // An incoming row shows the other party's name and photo, which are the sender fields of
        // that message.
        holder.tvReceiverName.setText(message.getSenderName());
        holder.tvReceiverContent.setText(message.getContent());
        holder.tvReceiverDate.setText(DateHelper.getInstance().getTimeAgo(message.getCreatedDate()));
        loadImage(message.getSenderPhoto(),holder.ivReceiver,R.drawable.default_icon,imageSize);
    }

    @Override
    public MessageItemViewHolder initViewHolder(View view) {
       return new MessageItemViewHolder(view);
    }

    final void sendMessage(){
        String content = etMessage.getText().toString();
        // Empty text, or text of only spaces, is refused.
        if(content.trim().equals("")){
            AlertHelper.getInstance().showAlert(activity,"Message cannot be empty!");
        }
        else{
            // Both branches send the same type; they differ only in the key that names the target,
            // conversation_id or receipt_id.
            if(isReply){
                apiParameter.put("type", String.valueOf(1));
                apiParameter.put("conversation_id",messageId);
            }
            else{
                apiParameter.put("type", String.valueOf(1));
                apiParameter.put("receipt_id", receiverId);
            }
            apiParameter.put("body", content);
            // The local copy is stored and shown only once the server has taken the message; a
            // failure leaves the text in the field to send again.
            API.getInstance(activity).execute(12, apiParameter, new Callback() {
                @Override
                public void onSuccess(BaseParser parser) {
                    Message message = new Message();
                    message.setContent(content);
                    message.setSenderId(meId);
                    message.setSenderName(me.getName());
                    message.setSenderPhoto(me.getPicture());
                    // The id is the user id joined as text with the current time in whole seconds,
                    // e.g. meId "7" at 5000 ms gives "75"; two messages sent within one second get
                    // the same id.
                    message.setId(meId + System.currentTimeMillis() / 1000);
                    message.setReceiverId(receiverId);
                    message.setReceiverName(receiverName);
                    message.setReceiverPhoto(receiverPhoto);
                    // Stored in milliseconds, the unit getTimeAgo receives for every row.
                    message.setCreatedDate(System.currentTimeMillis());
                    message.setRead(true);
                    messageModel.update(message);
                    data.add(message);

                    // Switching to child 1 makes the list visible even when the conversation was
                    // showing the empty state before this first message.
                    rvGenerator.notifyDataSetChanged();
                    animator.setDisplayedChild(1);
                    AlertHelper.getInstance().showSnackBar(getView(), "Message Sent");
                    etMessage.setText("");
                    etMessage.clearFocus();
                    // Clears and hides the quote field after a successful send, as its delete icon
                    // does.
                    replyMessage.setText("");
                    replyMessage.setVisibility(View.GONE);
                    deleteReply.setVisibility(View.GONE);
                }

                @Override
                public void onFailed(String message) {
                    AlertHelper.getInstance().showSnackBar(getView(), "Message Failed");
                }
            });
        }
    }
}
