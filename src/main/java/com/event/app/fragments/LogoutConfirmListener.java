/*
 * Handles the Yes button of the logout confirmation dialog that ProfileFragment builds. It clears
 * the stored login id, login flag and token through the APP preferences, deletes every AgendaModel
 * record, and then opens LoginActivity.
 */
package com.event.app.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.APP;
import com.event.app.activities.LoginActivity;
import com.event.app.models.AgendaModel;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public final ProfileFragment profileFragment;

    public LogoutConfirmListener(ProfileFragment fragment) {
        profileFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When $change is set, the click and its arguments go to it instead, and none of the
        // logout steps below run.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, which});
        } else {
            ((APP) profileFragment.activity.getApplicationContext()).savePref("login_id", "");
            ((APP) profileFragment.activity.getApplicationContext()).savePref("login", false);
            ((APP) profileFragment.activity.getApplicationContext()).savePref("token", "");
            (new AgendaModel(profileFragment.activity)).deleteAll();
            // The two flags are ORed into one int. When they are applied to the launching Intent,
            // the current task is cleared, so LoginActivity starts with nothing behind it on the
            // back stack.
            profileFragment.getBaseActivity().changeActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }
}
