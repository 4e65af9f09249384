/*
 * Implemented by MainActivity and MessageComposeActivity; either may leave setUICallbacks or
 * updateUI empty.
 */
package com.event.app.base.interfaces;

/**
 * What every activity gives its base: the layout, then its views, their listeners, and what it
 * shows on each resume.
 */
public interface ActivityInterface {
    int getLayout();

    void initView();

    void setUICallbacks();

    void updateUI();
}
