/*
 * Builds one Agenda per object. It reads the agenda's own fields, then each programme in
 * "programmes" with its session-feedback questions. Missing text fields become empty strings and
 * missing flags false.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Agenda;
import com.event.app.entities.Programme;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Agendas with their programmes; a programme keeps its session-feedback questions as JSON text.
 */
public class AgendaParser extends BaseParser<Agenda> {
    @Override
    public Agenda parseJsonObject(JSONObject response) {
        Agenda agenda = new Agenda();
        agenda.setId(response.optString("id"));
        agenda.setName(response.optString("name"));
        agenda.setDate(response.optString("date"));
        agenda.setRoom(response.optString("room"));
        agenda.setStart(response.optString("start"));
        agenda.setEnd(response.optString("end"));
        List<Programme> programmeList = new ArrayList<>();
        // A missing or non-array "programmes" ends the loop at once, so the agenda always gets a
        // list, possibly empty.
        JSONArray programmes = response.optJSONArray("programmes");
        for (int i = 0; programmes != null && i < programmes.length(); i++) {
            JSONObject item = programmes.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (item == null) continue;
            Programme programme = new Programme();
            programme.setId(item.optString("id"));
            programme.setName(item.optString("name"));
            programme.setStart(item.optString("start"));
            programme.setEnd(item.optString("end"));
            programme.setDescription(item.optString("description"));
            // The server key "submitted" goes into setSubmited.
            programme.setSubmited(item.optBoolean("submitted"));
            JSONArray sessionFeedback = item.optJSONArray("session_feedback");
            // Kept as text, for example [{"a":1}] as "[{\"a\":1}]". An absent array gives empty
            // text.
            programme.setSessionFeedbacks(sessionFeedback == null ? "" : sessionFeedback.toString());
            programmeList.add(programme);
        }
        agenda.setProgrammeList(programmeList);
        return agenda;
    }
}
