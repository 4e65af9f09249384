/*
 * Holds one request as data together with its answer handling. API.send reads getPath and
 * getParameters and calls readResponse on a worker thread. It then calls onAnswered or onFailed on
 * the main thread, which hand the filled parser or the message to the Callback. Subclasses
 * override readResponse or onAnswered and call super to keep the chain.
 */
package com.event.app.controllers.api;

import android.content.Context;

import com.event.app.callbacks.Callback;
import com.event.app.callbacks.OnCallAPI;
import com.event.app.controllers.API;
import com.event.app.controllers.parsers.BaseParser;

import org.json.JSONException;

import java.util.HashMap;

/**
 * One request to the event server: its path, parameters, parser and callback.
 */
public class BaseAPI implements OnCallAPI {
    protected final Context context;
    private final String path;
    /**
     * Filled with a copy of the caller's map, so addParameter never changes it; null leaves it
     * empty.
     */
    private final HashMap<String, String> parameters = new HashMap<>();
    private final BaseParser parser;
    private final Callback callback;

    public BaseAPI(Context context, String path, HashMap<String, String> parameters, BaseParser parser, Callback callback) {
        this.context = context;
        this.path = path;
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
        this.parser = parser;
        this.callback = callback;
    }

    /**
     * Must come before sending, because post reads this map on the worker thread.
     */
    public void addParameter(String key, String value) {
        parameters.put(key, value);
    }

    public String getPath() {
        return path;
    }

    public HashMap<String, String> getParameters() {
        return parameters;
    }

    @Override
    public void executeAPI() {
        // Sends through a new API, whose getApiController then returns this request.
        API.getInstance(context).send(this);
    }

    @Override
    public BaseParser getJsonParser() {
        return parser;
    }

    /**
     * Reads the data of a successful answer; runs off the main thread.
     */
    public void readResponse(Object data) throws JSONException {
        // Adds to the parser's result, which BaseParser never clears, so a reused request would
        // pile items onto earlier ones.
        parser.parse(data);
    }

    /**
     * The request succeeded; runs on the main thread.
     */
    public void onAnswered() {
        callback.onSuccess(parser);
    }

    public void onFailed(String message) {
        callback.onFailed(message);
    }
}
