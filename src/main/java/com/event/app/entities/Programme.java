/*
 * Stores one agenda session as an ORMLite row: name, start and end text, description, a link to
 * its Agenda, a submitted flag, and feedback questions kept as a raw JSON string.
 * getSessionFeedbackList parses that string afresh on every call into new SessionFeedback objects
 * with their options, so edits to the returned list are not written back; setSessionFeedbacks
 * replaces the stored text. The saved flag has no column annotation, so ORMLite does not persist
 * it.
 */
package com.event.app.entities;

import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Programme extends BaseEntity {
    public static final String OBJECT = "programme";

    public static final String NAME = "name";
    public static final String START = "start";
    public static final String END = "end";
    public static final String DESCRIPTION = "description";

    public static final String SUBMITTED = "submitted";
    public static final String SESSION_FEEDBACK = "session_feedback";

    public static final long serialVersionUID = -8497455116982820552L;

    @DatabaseField(columnName = NAME)
    private String name;

    @DatabaseField(columnName = START)
    private String start;

    @DatabaseField(columnName = END)
    private String end;

    @DatabaseField(columnName = DESCRIPTION)
    private String description;

    /**
     * Foreign key in column agenda_id; with foreignAutoRefresh, ORMLite loads the full Agenda when
     * this row is queried rather than leaving only its id filled in.
     */
    @DatabaseField(columnName = "agenda_id", foreign = true, foreignAutoRefresh = true)
    private Agenda agenda;

    private boolean saved;

    @DatabaseField(columnName = SUBMITTED)
    private boolean submited;

    /**
     * Raw JSON array text, read only through getSessionFeedbackList below.
     */
    @DatabaseField(columnName = SESSION_FEEDBACK)
    private String sessionFeedbacks;

    public boolean isSubmited() {
        return submited;
    }

    public void setSubmited(boolean submited) {
        this.submited = submited;
    }

    public String getSessionFeedbacks() {
        return sessionFeedbacks;
    }

    public void setSessionFeedbacks(String sessionFeedbacks) {
        this.sessionFeedbacks = sessionFeedbacks;
    }

    public List<SessionFeedback> getSessionFeedbackList() {
        List<SessionFeedback> sessionFeedbackList = new ArrayList<>();

        // Null or empty text yields an empty list without attempting a parse.
        if (this.sessionFeedbacks == null || this.sessionFeedbacks.equals("")) return sessionFeedbackList;

        try {

            // Only this constructor can throw here, because the opt* calls return defaults instead
            // of throwing, so malformed text always ends in an empty list after the stack trace is
            // printed.
            JSONArray sessionFeedbacksJsonArray = new JSONArray(this.sessionFeedbacks);
            // For example, [{"id":"1","question":"Q"},5] gives one feedback with id "1" and
            // question "Q"; the 5 is not an object and is skipped.
            for (int k = 0; k < sessionFeedbacksJsonArray.length(); k++) {
                SessionFeedback sessionFeedback = new SessionFeedback();
                JSONObject sessionFeedbackJsonObject = sessionFeedbacksJsonArray.optJSONObject(k);

                if (sessionFeedbackJsonObject == null) continue;

                // optString returns an empty string for a missing key, so absent fields become ""
                // rather than null.
                sessionFeedback.setId(sessionFeedbackJsonObject.optString("id"));
                sessionFeedback.setEventId(sessionFeedbackJsonObject.optString("event_id"));
                sessionFeedback.setProgrammeId(sessionFeedbackJsonObject.optString("programme_id"));
                sessionFeedback.setQuestion(sessionFeedbackJsonObject.optString("question"));
                sessionFeedback.setAnswerType(sessionFeedbackJsonObject.optString("answer_type"));

                // A missing or non-array options value gives null; the loop condition checks it,
                // so the feedback still gets an empty option list.
                JSONArray optionsJsonArray = sessionFeedbackJsonObject.optJSONArray("session_feedback_options");
                List<SessionFeedback.SessionFeedbackOption> sessionFeedbackOptionList = new ArrayList<>();
                for (int i = 0; optionsJsonArray != null && i < optionsJsonArray.length(); i++) {
                    SessionFeedback.SessionFeedbackOption sessionFeedbackOption = new SessionFeedback.SessionFeedbackOption();
                    JSONObject optionsJsonObject = optionsJsonArray.optJSONObject(i);

                    // Option entries that are not JSON objects are skipped too.
                    if (optionsJsonObject == null) continue;
                    sessionFeedbackOption.setId(optionsJsonObject.optString("id"));
                    sessionFeedbackOption.setSessionFeedbackId(optionsJsonObject.optString("session_feedback_id"));
                    sessionFeedbackOption.setOption(optionsJsonObject.optString("option"));

                    sessionFeedbackOptionList.add(sessionFeedbackOption);
                }
                // Each parsed feedback is handed a list here, possibly empty, even when no options
                // were present.
                sessionFeedback.setOptions(sessionFeedbackOptionList);
                sessionFeedbackList.add(sessionFeedback);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sessionFeedbackList;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public Agenda getAgenda() {
        return agenda;
    }

    public void setAgenda(Agenda agenda) {
        this.agenda = agenda;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
