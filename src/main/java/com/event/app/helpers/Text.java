/*
 * Turns an HTML string into styled text for a text view.
 */
package com.event.app.helpers;

import android.text.Html;

public class Text {
    public static CharSequence parseUsingHTMLFormatting(String html) {
        return Html.fromHtml(html);
    }
}
