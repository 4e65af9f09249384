/*
 * Handles the Finish button of the registration success dialog by popping the top entry off the
 * back stack of the fragment manager that holds RegisterFragment.
 */
package com.event.app.fragments;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class RegisterFragment$2$2 implements DialogInterface.OnClickListener
{
	// Instant Run hook; when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public final RegisterFragment$2 callback;

	public RegisterFragment$2$2(RegisterFragment$2 callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
            return;
        }
        // Unlike the Next handler, this neither clears the last scan result nor dismisses the
        // dialog; the dialog is left to the default button handling of AlertDialog.
        this.callback.fragment.getFragmentManager().popBackStack();
	}
}
