/*
 * An agenda row of the local store whose name, date, room, start and end are columns, while its
 * programmes are filled in after loading. AgendaModel.all asks the programme table for rows that
 * point at each agenda and sets this list. AgendaModel.update writes only the annotated columns,
 * so programmes are saved through their own model.
 */
package com.event.app.entities;

import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

/**
 * One agenda of an event with its programmes. The programmes are not a column: the local store
 * links each programme to its agenda.
 */
public class Agenda extends BaseEntity {
    public static final long serialVersionUID = 1L;
    /**
     * These column names are shared by the field annotations below and by any query on this table.
     * Changing one changes the stored column, which an existing database only picks up after
     * DatabaseHelper's version is raised.
     */
    public static final String NAME = "name";
    public static final String DATE = "date";
    public static final String ROOM = "room";
    public static final String START = "start";
    public static final String END = "end";

    @DatabaseField(columnName = NAME)
    private String name;
    @DatabaseField(columnName = DATE)
    private String date;
    @DatabaseField(columnName = ROOM)
    private String room;
    @DatabaseField(columnName = START)
    private String start;
    @DatabaseField(columnName = END)
    private String end;

    /**
     * This list is not a column. It starts empty rather than null, so an agenda built in memory
     * can be iterated before any programmes are set.
     */
    private List<Programme> programmeList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<Programme> getProgrammeList() {
        return programmeList;
    }

    public void setProgrammeList(List<Programme> programmeList) {
        this.programmeList = programmeList;
    }
}
