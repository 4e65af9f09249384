/*
 * Handles the Cancel button of the logout confirmation dialog that ProfileFragment builds: it only
 * closes the dialog and leaves the stored login data as it is.
 */
package com.event.app.fragments;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class LogoutCancelListener implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public final ProfileFragment profileFragment;

    public LogoutCancelListener(ProfileFragment fragment) {
        profileFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When $change is set, the click is handed to it along with this listener, the dialog and
        // the button index, and the dismiss below is skipped.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, which});
        } else {
            dialog.dismiss();
        }
    }
}
