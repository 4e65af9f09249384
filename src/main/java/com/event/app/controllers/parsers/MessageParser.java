/*
 * Maps one message object for a conversation's list, the type "4" request.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Message;

import org.json.JSONObject;

public class MessageParser extends BaseParser<Message> {
    @Override
    public Message parseJsonObject(JSONObject response) {
        Message message = new Message();
        message.setId(response.optString("id"));
        message.setSenderId(response.optString("sender_id"));
        message.setSenderName(response.optString("sender_name"));
        message.setSenderPhoto(response.optString("sender_photo"));
        message.setReceiverId(response.optString("receiver_id"));
        message.setReceiverName(response.optString("receiver_name"));
        message.setReceiverPhoto(response.optString("receiver_photo"));
        message.setContent(response.optString("content"));
        // Read as a number; it is 0 when missing or not numeric.
        message.setCreatedDate(response.optLong("created_date"));
        // Defaults to false when the key is missing.
        message.setRead(response.optBoolean("read"));
        return message;
    }
}
