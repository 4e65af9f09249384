/*
 * Converts org.json responses into typed items, singly or as a list.
 */
package com.event.app.callbacks;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface OnParseJson<T> {
    T parseJsonObject(JSONObject response);

    List<T> parseJsonArray(JSONArray jsonArray);
}
