/*
 * Process-wide state that screens share through static fields, plus shortcuts for logging and
 * dates. The fields start as null or false and keep their values until set again. A screen that
 * reads event or categoryModel therefore relies on an earlier screen having set them.
 */
package com.event.app.helpers;

import android.util.Log;

import com.event.app.Config;
import com.event.app.entities.Attendee;
import com.event.app.entities.Event;

/**
 * What the screens hand on to each other: the chosen event, the logged-in attendee and the
 * attendee's record for the chosen event, whose category decides what the user sees.
 */
public class Helper {
    public static Event event;
    public static Attendee attendee;
    public static Attendee categoryModel;
    public static boolean fromEvent;
    public static boolean fromAttendeeList;

    public static void printLog(String tag, String message) {
        Log.d(tag, message);
    }

    public static void printLog(String message) {
        // Logs with the tag Config.APP_NAME.
        printLog(Config.APP_NAME, message);
    }

    public static String getDateInFormat(String date, String inPattern, String outPattern) {
        // The argument order differs from DateHelper.formatDate: the date comes first here but
        // second there.
        return DateHelper.getInstance().formatDate(inPattern, date, outPattern);
    }
}
