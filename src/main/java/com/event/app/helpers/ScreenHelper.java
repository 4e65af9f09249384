/*
 * Converts density-independent sizes into pixels for the current screen.
 */
package com.event.app.helpers;

import android.content.Context;

public class ScreenHelper {
    private static final ScreenHelper INSTANCE = new ScreenHelper();

    public static ScreenHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return the pixels of dp density-independent pixels on this screen
     */
    public int getDPISize(Context context, int dp) {
        // For example, 16 dp at density 1.5 gives 24 px, and 3 dp gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
