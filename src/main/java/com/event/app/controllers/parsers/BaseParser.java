/*
 * Collects parsed items in one list that only grows. API.send calls parse with the answer's data,
 * and callbacks then read getResult. Each subclass only supplies parseJsonObject for a single
 * object.
 */
package com.event.app.controllers.parsers;

import com.event.app.callbacks.OnParseJson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the data of a server answer into a list of T.
 */
public abstract class BaseParser<T> implements OnParseJson<T> {
    /**
     * Nothing clears it, so each request needs a new parser.
     */
    private final List<T> result = new ArrayList<>();

    public List<T> getResult() {
        return result;
    }

    /**
     * An array gives one item per object in it, an object gives one item, anything else none.
     */
    public void parse(Object data) {
        if (data instanceof JSONArray) {
            result.addAll(parseJsonArray((JSONArray) data));
        } else if (data instanceof JSONObject) {
            // Other data, such as null or a string, adds nothing, so getResult stays empty.
            result.add(parseJsonObject((JSONObject) data));
        }
    }

    @Override
    public List<T> parseJsonArray(JSONArray jsonArray) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Non-object entries are skipped; for example, [{...}, 5, {...}] gives two items.
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                list.add(parseJsonObject(item));
            }
        }
        return list;
    }
}
