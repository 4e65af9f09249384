/*
 * Lets a login flow drive progress display and report success or failure.
 */
package com.event.app.callbacks;

public interface OnLogin {

    void startProgress();
    void dissmisProgress();

    void onLoginSuccess();
    void onLoginFailed();
}
