/*
 * Posts to "create_question", keeps the answer object through JSONParser and also pulls out its
 * id.
 */
package com.event.app.controllers.api;

import android.content.Context;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Asks a question; the server answers the new question's id.
 */
public class CreateQuestionAPI extends BaseAPI {
    private String questionId;

    public CreateQuestionAPI(Context context, HashMap<String, String> parameters, Callback callback) {
        super(context, "create_question", parameters, new JSONParser(), callback);
    }

    @Override
    public void readResponse(Object data) throws JSONException {
        // super runs first, so the parser's result still holds the whole object.
        super.readResponse(data);
        // The data must be an object with "id"; an array or a missing id throws, and send turns
        // that into onFailed.
        questionId = ((JSONObject) data).getString("id");
    }

    /**
     * Null until a successful answer has been read; callbacks can reach it through
     * API.getApiController.
     */
    public String getQuestionId() {
        return questionId;
    }
}
