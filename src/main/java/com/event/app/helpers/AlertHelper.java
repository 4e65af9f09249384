/*
 * Shows messages to the user through one shared instance that holds no state. It offers a plain
 * alert with an OK button, a titled dialog builder for the caller to finish, and a long snack bar.
 */
package com.event.app.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Messages to the user: dialogs and snack bars.
 */
public class AlertHelper {
    private static final AlertHelper INSTANCE = new AlertHelper();

    public static AlertHelper getInstance() {
        return INSTANCE;
    }

    public void showAlert(Context context, String message) {
        // The OK button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * A dialog with title and message, for the caller to give its buttons and show.
     */
    public AlertDialog.Builder showAlertWithoutListener(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
    }

    public void showSnackBar(View view, String message) {
        // Snackbar.make looks for a suitable parent starting from the given view, so any view on
        // the screen will do.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
