/*
 * Maps one accommodation object. Missing text fields become empty strings, and a missing or
 * non-numeric price becomes NaN.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Accommodation;

import org.json.JSONObject;

public class AccommodationParser extends BaseParser<Accommodation> {
    @Override
    public Accommodation parseJsonObject(JSONObject response) {
        Accommodation accommodation = new Accommodation();
        accommodation.setId(response.optString("id"));
        accommodation.setProductionType(response.optString("production_type"));
        accommodation.setItem(response.optString("item"));
        accommodation.setNotes(response.optString("notes"));
        accommodation.setPrice(response.optDouble("price"));
        return accommodation;
    }
}
