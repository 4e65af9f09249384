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
    private final Typeface typeface;

    private TextHelper(Context context) {
        typeface = Typeface.SANS_SERIF;
    }

    public static TextHelper getInstance(Context context) {
        return new TextHelper(context);
    }

    public void setFont(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                text.setTypeface(typeface, text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle());
            } else if (child instanceof ViewGroup) {
                setFont((ViewGroup) child);
            }
        }
    }
}
