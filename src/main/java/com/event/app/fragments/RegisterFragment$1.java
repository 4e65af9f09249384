/*
 * Forwards each decoded barcode from the scanner to the owning fragment: the scanner calls result
 * with a ZXing Result, and only its text, taken as an invitation token, is passed to
 * RegisterFragment.register.
 */
package com.event.app.fragments;

import com.android.tools.fd.runtime.IncrementalChange;
import com.google.zxing.Result;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

public class RegisterFragment$1 implements BarCodeScannerFragment.IResultCallback
{
	// Instant Run hook; when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	/**
	 * Held so the callback can reach the package-private register method of the fragment that
	 * installed it.
	 */
	public final RegisterFragment fragment;

	public RegisterFragment$1(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void result(Result result) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("result.(Lcom/google/zxing/Result;)V", new Object[] { this, result });
            return;
        }
		this.fragment.register(result.getText());
	}
}
