/*
 * Handles the Next button of the registration success dialog by clearing the fragment's last scan
 * result and then dismissing the dialog, without leaving the fragment.
 */
package com.event.app.fragments;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class RegisterFragment$2$1 implements DialogInterface.OnClickListener
{
	// Instant Run hook; when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public final RegisterFragment$2 callback;

	public RegisterFragment$2$1(RegisterFragment$2 callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
            return;
        }
        // The fragment is reached through the stored RegisterFragment$2, and the result is reset
        // before the dialog is dismissed.
        this.callback.fragment.setLastResult(null);
		dialog.dismiss();
	}
}
