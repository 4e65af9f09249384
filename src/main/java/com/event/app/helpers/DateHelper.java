/*
 * Converts dates between patterns and tests them against the current time. It always parses and
 * formats with Locale.US, so month names and digits do not change with the device language.
 */
package com.event.app.helpers;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them, and as the screens show them.
 */
public class DateHelper {
    /**
     * This pattern is a date with 24-hour time to the second. It is public and not final, so a
     * change here affects every caller that reads it.
     */
    public static String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final DateHelper INSTANCE = new DateHelper();

    public static DateHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return the date in outPattern, or the date as it is when it does not fit inPattern
     */
    public String formatDate(String inPattern, String date, String outPattern) {
        try {
            // For example, inPattern "HH:mm", date "14:05" and outPattern "hh:mm a" give "02:05
            // PM". A date that fails to parse comes back unchanged, so the screen shows the raw
            // text.
            return new SimpleDateFormat(outPattern, Locale.US).format(new SimpleDateFormat(inPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A day such as "2026-12-19" as "19 Dec 2026".
     */
    public CharSequence formatDate(String date) {
        return formatDate("yyyy-MM-dd", date, "dd MMM yyyy");
    }

    public boolean isExpired(String date, String pattern) {
        try {
            // The date is read in the device's time zone and compared to now. A date that does not
            // parse counts as not expired.
            return new SimpleDateFormat(pattern, Locale.US).parse(date).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    public CharSequence getTimeAgo(long time) {
        // The result has minute resolution, so a gap under a minute is never shown in seconds, and
        // a future time reads as "in ...".
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }
}
