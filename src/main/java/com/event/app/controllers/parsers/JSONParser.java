/*
 * Used where callers need raw fields, such as ids, tokens and sent messages.
 */
package com.event.app.controllers.parsers;

import org.json.JSONObject;

/**
 * Keeps the answer's objects as they are.
 */
public class JSONParser extends BaseParser<JSONObject> {
    @Override
    public JSONObject parseJsonObject(JSONObject response) {
        return response;
    }
}
