/*
 * Used by calling setFont on the root group of a screen. Nested groups are reached by recursion,
 * and views that are neither text views nor groups are left alone.
 */
package com.event.app.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives every text of a screen the app's font family, keeping each text's style.
 */
public class TextHelper {
    private static final TextHelper INSTANCE = new TextHelper();
    private static final Typeface TYPEFACE = Typeface.SANS_SERIF;

    /**
     * The context is not used, and every caller gets the same instance.
     */
    public static TextHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setFont(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Buttons and edit fields are text views too, so their font changes as well.
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                // A text view that has no typeface yet is treated as normal style.
                text.setTypeface(TYPEFACE, text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle());
            } else if (child instanceof ViewGroup) {
                setFont((ViewGroup) child);
            }
        }
    }
}
