/*
 * A linear layout that carries the session-feedback question it shows, so code that holds only the
 * view can read back which question it answers.
 */
package com.event.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.event.app.entities.SessionFeedback;

/**
 * The form of one session-feedback question; it keeps the question it answers.
 */
public class SessionFeedbackView extends LinearLayout {
    private SessionFeedback sessionFeedback;

    /**
     * This two-argument constructor is the one used when the view is inflated from a layout file.
     */
    public SessionFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionFeedback getSessionFeedback() {
        return sessionFeedback;
    }

    public void setSessionFeedback(SessionFeedback sessionFeedback) {
        this.sessionFeedback = sessionFeedback;
    }
}
