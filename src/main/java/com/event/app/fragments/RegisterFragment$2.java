/*
 * Receives the outcome of one registration request made by RegisterFragment.register and shows it
 * to the user, holding the fragment, the progress dialog shown while the request runs, and the
 * token that was sent. On success it dismisses the progress dialog and shows a dialog whose Next
 * button clears the last scan result and whose Finish button pops the back stack. On failure it
 * shows an alert, dismisses the progress dialog and clears the last result.
 */
package com.event.app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.helpers.AlertHelper;

public class RegisterFragment$2 implements Callback
{
	// Instant Run hook; when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public final RegisterFragment fragment;
	public final ProgressDialog loading;
	/**
	 * Used only to name the token in the success message.
	 */
	public final String invitationToken;

	public RegisterFragment$2(RegisterFragment fragment, ProgressDialog loading, String invitationToken) {
		this.fragment = fragment;
		this.loading = loading;
		this.invitationToken = invitationToken;
	}

	public void onSuccess(BaseParser baseParser) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Lcom/event/app/controllers/parsers/BaseParser;)V", new Object[] { this, baseParser });
            return;
        }
        this.loading.dismiss();

		// For example, the token ABC gives the message "Registration ABC success".
		AlertDialog.Builder builder = AlertHelper
				.getInstance()
				.showAlertWithoutListener(this.fragment.getActivity(),
						"Scan Success", "Registration " + this.invitationToken + " success");
		builder.setPositiveButton("Next", new RegisterFragment$2$1(this));
		builder.setNegativeButton("Finish", new RegisterFragment$2$2(this));
		builder.show();
	}

	public void onFailed(String message) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onFailed.(Ljava/lang/String;)V", new Object[] { this, message });
            return;
        }
        AlertHelper.getInstance().showAlert(this.fragment.getActivity(),
				"Registration Failed");
		this.loading.dismiss();
		this.fragment.setLastResult(null);
	}
}
