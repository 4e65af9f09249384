/*
 * Reads and writes saved agendas in the local store, and rebuilds each agenda's programme list on
 * load. It does this by asking the programme table for rows that point at that agenda. Store
 * errors come out as unchecked IllegalStateException, so callers need not catch SQLException.
 */
package com.event.app.models;

import android.content.Context;

import com.event.app.entities.Agenda;
import com.event.app.entities.Programme;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The agendas of the saved schedule.
 */
public class AgendaModel {
    private final DatabaseHelper database;
    private final Dao<Agenda, String> agendaDao;

    public AgendaModel(Context context) {
        database = DatabaseHelper.getInstance(context);
        agendaDao = database.dao(Agenda.class);
    }

    public void update(Agenda agenda) {
        try {
            // createOrUpdate keys on the id, so a known id replaces the stored row. The programme
            // list is not written.
            agendaDao.createOrUpdate(agenda);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the saved agendas, each with the programmes saved under it
     */
    public List<Agenda> all() {
        try {
            List<Agenda> agendas = agendaDao.queryForAll();
            Dao<Programme, String> programmeDao = database.dao(Programme.class);
            for (Agenda agenda : agendas) {
                // This runs one programme query per agenda, so ten agendas take eleven queries in
                // all.
                agenda.setProgrammeList(programmeDao.queryForEq("agenda_id", agenda));
            }
            return agendas;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empties the saved schedule: agendas and programmes.
     */
    public void deleteAll() {
        // Programmes are cleared first, so none is left pointing at an agenda that is already
        // gone.
        database.clear(Programme.class);
        database.clear(Agenda.class);
    }
}
