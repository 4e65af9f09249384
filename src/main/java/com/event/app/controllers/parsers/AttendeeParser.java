/*
 * Maps one attendee object for both the login answer and attendee lists. Every field is read with
 * optString, so a missing one is empty, never null.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Attendee;

import org.json.JSONObject;

public class AttendeeParser extends BaseParser<Attendee> {
    @Override
    public Attendee parseJsonObject(JSONObject response) {
        Attendee attendee = new Attendee();
        // The id is text; saveLogin stores this value under "login_id".
        attendee.setId(response.optString("id"));
        attendee.setName(response.optString("name"));
        attendee.setEmail(response.optString("email"));
        attendee.setJobPosition(response.optString("job_position"));
        attendee.setEventPosition(response.optString("event_position"));
        attendee.setPicture(response.optString("picture"));
        attendee.setPhoneNumber(response.optString("phone_number"));
        // Kept as the text received; no date parsing happens here.
        attendee.setBirthDate(response.optString("birth_date"));
        attendee.setRole(response.optString("role"));
        attendee.setCategory(response.optString("category"));
        return attendee;
    }
}
