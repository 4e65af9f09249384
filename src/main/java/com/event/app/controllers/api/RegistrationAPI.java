/*
 * Posts to "registration" with no parameters of its own, so callers add them with addParameter
 * before sending. Answer objects come back unchanged.
 */
package com.event.app.controllers.api;

import android.content.Context;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.JSONParser;

/**
 * Registers the attendee that holds an invitation token at an event.
 */
public class RegistrationAPI extends BaseAPI {
    public RegistrationAPI(Context context, Callback callback) {
        super(context, "registration", null, new JSONParser(), callback);
    }
}
