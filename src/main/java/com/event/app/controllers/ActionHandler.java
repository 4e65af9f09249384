/*
 * Base for callers that want each outcome together with its action number, as API.execute passes
 * them. showAlert gives such handlers a dialog whose OK button has no listener.
 */
package com.event.app.controllers;

import android.content.Context;

import com.event.app.helpers.AlertHelper;

/**
 * Outcome of a request with its action: the first parsed result, or the failure's reason.
 */
public abstract class ActionHandler {
    public abstract void onSuccess(Context context, int actionId, Object result);

    public abstract void onError(Context context, int actionId, Object reason);

    public void showAlert(Context context, String title, String message) {
        AlertHelper.getInstance().showAlertWithoutListener(context, title, message)
                .setPositiveButton("OK", null)
                .show();
    }
}
