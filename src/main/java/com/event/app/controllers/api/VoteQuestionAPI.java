/*
 * Posts to "vote_question" and reads "vote_count" from the answer. On success, it broadcasts the
 * count and the row's "position" parameter before calling the callback.
 */
package com.event.app.controllers.api;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.JSONParser;
import com.event.app.fragments.QuestionListFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Votes for a question; the new vote count goes to the question lists with the row's position.
 */
public class VoteQuestionAPI extends BaseAPI {
    private int voteCount;

    public VoteQuestionAPI(Context context, HashMap<String, String> parameters, Callback callback) {
        super(context, "vote_question", parameters, new JSONParser(), callback);
    }

    @Override
    public void readResponse(Object data) throws JSONException {
        super.readResponse(data);
        // Throws when data is not an object or lacks the count; send then reports a failure and
        // nothing is broadcast.
        voteCount = ((JSONObject) data).getInt("vote_count");
    }

    @Override
    public void onAnswered() {
        // LocalBroadcastManager delivers only within this app's process.
        Intent intent = new Intent(QuestionListFragment.UPDATE_VOTE_ACTION);
        // The "position" parameter, also posted to the server, must be present and numeric, or
        // parseInt throws here on the main thread.
        intent.putExtra("position", Integer.parseInt(getParameters().get("position")));
        intent.putExtra("vote_count", voteCount);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // The broadcast goes out before the callback, so lists update first.
        super.onAnswered();
    }
}
