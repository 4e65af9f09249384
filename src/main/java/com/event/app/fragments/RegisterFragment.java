/*
 * Scans invitation barcodes for one event and registers each scanned token with the server.
 * onCreate reads the event id from the arguments and installs RegisterFragment$1 as the scanner
 * callback, so every decoded code reaches register. register shows a progress dialog and sends
 * event_id and invitation_token through RegistrationAPI, and RegisterFragment$2 dismisses the
 * dialog and reports the outcome.
 */
package com.event.app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.controllers.api.RegistrationAPI;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

public class RegisterFragment extends BarCodeScannerFragment {

	// Instant Run hook; when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	/**
	 * Stays null when the fragment has no arguments or no event_id entry, and register still sends
	 * it as the event_id parameter.
	 */
	private String eventId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[] { this, savedInstanceState });
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
			this.eventId = getArguments().getString("event_id");
		}

		setmCallBack(new RegisterFragment$1(this));
	}

	final void register(String invitationToken) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("register.(Ljava/lang/String;)V", new Object[] { this, invitationToken });
            return;
        }
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "Registration",
				"Please Wait..");

		RegistrationAPI api = new RegistrationAPI(getActivity(),
				new RegisterFragment$2(this, progressDialog, invitationToken));

		api.addParameter("event_id", eventId);
		api.addParameter("invitation_token", invitationToken);
		api.executeAPI();
	}
}
