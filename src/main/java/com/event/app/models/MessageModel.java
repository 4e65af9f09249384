/*
 * Stores chat messages and handles one conversation between the user and another person. It can
 * mark what was received from them as read, and list both directions of the conversation in time
 * order. Values go in through SelectArg, which binds them as query arguments instead of writing
 * them into the SQL text. Errors are rethrown as IllegalStateException.
 */
package com.event.app.models;

import android.content.Context;

import com.event.app.entities.BaseEntity;
import com.event.app.entities.Message;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * Messages kept on the device.
 */
public class MessageModel {
    private final Dao<Message, String> messageDao;

    public MessageModel(Context context) {
        messageDao = DatabaseHelper.getInstance(context).dao(Message.class);
    }

    public void update(Message message) {
        try {
            messageDao.createOrUpdate(message);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Marks what the other person sent me as read.
     */
    public void setRead(String meId, String otherId) {
        try {
            UpdateBuilder<Message, String> update = messageDao.updateBuilder();
            update.updateColumnValue(Message.READ, true);
            update.where().eq(Message.SENDER_ID, new SelectArg(otherId)).and().eq(Message.RECEIVER_ID, new SelectArg(meId));
            update.update();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the messages between the two people, oldest first
     */
    public List<Message> getMessageItem(String meId, String otherId) {
        try {
            // The condition is (sender me and receiver other) or (sender other and receiver me).
            // Each eq pushes a clause that and, then or, combine in turn.
            Where<Message, String> where = messageDao.queryBuilder().orderBy(BaseEntity.CREATED_DATE, true).where();
            where.or(where.and(where.eq(Message.SENDER_ID, new SelectArg(meId)), where.eq(Message.RECEIVER_ID, new SelectArg(otherId))),
                    where.and(where.eq(Message.SENDER_ID, new SelectArg(otherId)), where.eq(Message.RECEIVER_ID, new SelectArg(meId))));
            return where.query();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
