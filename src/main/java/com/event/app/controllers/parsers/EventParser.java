/*
 * Maps one event object to Event. Every field is read with optString, so missing ones become empty
 * strings. Values that are not strings, such as a nested array, are kept as their text.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Event;

import org.json.JSONObject;

public class EventParser extends BaseParser<Event> {
    @Override
    public Event parseJsonObject(JSONObject response) {
        Event event = new Event();
        event.setId(response.optString("id"));
        event.setName(response.optString("name"));
        event.setCompanyName(response.optString("company_name"));
        event.setStartDate(response.optString("start_date"));
        event.setEndDate(response.optString("end_date"));
        event.setAddress(response.optString("address"));
        event.setLocation(response.optString("location"));
        event.setDescription(response.optString("description"));
        event.setImage(response.optString("image"));
        // The key is spelled "accomodations", matching the server's field name.
        event.setAccomodations(response.optString("accomodations"));
        // Kept as text along with the event.
        event.setInvitationToken(response.optString("invitation_token"));
        event.setRole(response.optString("role"));
        event.setOrganizerIconPath(response.optString("organizer_icon_path"));
        event.setBatchImageName(response.optString("batch_image_name"));
        event.setBannerImagePath(response.optString("banner_image_path"));
        return event;
    }
}
