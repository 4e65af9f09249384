/*
 * Keeps attendees in the local store and guards their contact flag. save marks an attendee as a
 * contact, update writes any attendee but never clears a flag already stored, and getContacts
 * lists only flagged rows. Store errors are rethrown as unchecked IllegalStateException.
 */
package com.event.app.models;

import android.content.Context;

import com.event.app.entities.Attendee;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Attendees kept on the device: the logged-in one and the contacts whose cards were exchanged.
 */
public class AttendeeModel {
    private final Dao<Attendee, String> attendeeDao;

    public AttendeeModel(Context context) {
        attendeeDao = DatabaseHelper.getInstance(context).dao(Attendee.class);
    }

    public Attendee find(String id) {
        try {
            // Returns null when no row has this id.
            return attendeeDao.queryForId(id);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves the attendee as a contact.
     */
    public void save(Attendee attendee) {
        attendee.setContact(true);
        update(attendee);
    }

    /**
     * Saves the attendee; one that is a contact stays one.
     */
    public void update(Attendee attendee) {
        try {
            // The stored row is read first. For example, a contact that arrives again from an
            // event list with contact false is written back with true, so it stays among the
            // contacts.
            Attendee saved = attendeeDao.queryForId(attendee.getId());
            if (saved != null && saved.isContact()) {
                attendee.setContact(true);
            }
            attendeeDao.createOrUpdate(attendee);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Attendee> getContacts() {
        try {
            return attendeeDao.queryForEq(Attendee.CONTACT, true);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
