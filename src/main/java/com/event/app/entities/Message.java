/*
 * Holds one message between a sender and a receiver as an ORMLite-mapped row. Each persisted field
 * is bound to a column named by one of the public string constants, so queries can use the same
 * names. Apart from those mappings, the class is plain getters and setters over that state.
 */
package com.event.app.entities;

import com.j256.ormlite.field.DatabaseField;

public class Message extends BaseEntity {
    /**
     * Keeping this value fixed lets serialized copies stay compatible across changes to the class.
     */
    public static final long serialVersionUID = 8218559145975323878L;

    /**
     * Column-name constants; the annotated fields below use them, and callers can pass the same
     * strings to ORMLite query builders instead of repeating literals.
     */
    public static final String SENDER_ID = "sender_id";
    public static final String SENDER_NAME = "sender_name";
    public static final String SENDER_PHOTO = "sender_photo";

    public static final String RECEIVER_ID = "receiver_id";
    public static final String RECEIVER_NAME = "receiver_name";
    public static final String RECEIVER_PHOTO = "receiver_photo";

    public static final String CONTENT = "content";
    public static final String READ = "read";

    public static final String REPLY = "reply";

    @DatabaseField(columnName = SENDER_ID)
    private String senderId;

    /**
     * Sender name and photo start as empty strings rather than null, unlike the receiver fields,
     * so a new message reads back blank text for them until they are set.
     */
    @DatabaseField(columnName = SENDER_NAME)
    private String senderName = "";

    @DatabaseField(columnName = SENDER_PHOTO)
    private String senderPhoto = "";

    @DatabaseField(columnName = RECEIVER_ID)
    private String receiverId;

    @DatabaseField(columnName = RECEIVER_NAME)
    private String receiverName;

    @DatabaseField(columnName = RECEIVER_PHOTO)
    private String receiverPhoto;

    @DatabaseField(columnName = CONTENT)
    private String content;

    /**
     * A new message is unread (false) until setRead(true) is called.
     */
    @DatabaseField(columnName = READ)
    private boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public void setSenderPhoto(String senderPhoto) {
        this.senderPhoto = senderPhoto;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhoto() {
        return receiverPhoto;
    }

    public void setReceiverPhoto(String receiverPhoto) {
        this.receiverPhoto = receiverPhoto;
    }
}
