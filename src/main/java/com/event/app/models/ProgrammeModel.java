/*
 * Saves and finds programmes in the local store by id. A programme saved here is also one that
 * AgendaModel.all can gather under its agenda.
 */
package com.event.app.models;

import android.content.Context;

import com.event.app.entities.Programme;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Programmes kept on the device: those added to the schedule and those whose feedback was sent.
 */
public class ProgrammeModel {
    private final Dao<Programme, String> programmeDao;

    public ProgrammeModel(Context context) {
        programmeDao = DatabaseHelper.getInstance(context).dao(Programme.class);
    }

    public void update(Programme programme) {
        try {
            programmeDao.createOrUpdate(programme);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public Programme find(String id) {
        try {
            // Returns null when the programme was never saved, which lets a caller tell whether it
            // is stored yet.
            return programmeDao.queryForId(id);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
