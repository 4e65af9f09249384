/*
 * Keeps process-wide state for the app. onCreate opens the private preference store named by
 * Config.PREFERENCE_NAME and starts the shared ImageLoader. The save and get methods read and
 * write that store. saveLogin records a login in three places at once: the preferences, the local
 * attendee store and Helper.attendee. Every preference method relies on onCreate having set
 * preferences first.
 */
package com.event.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.event.app.entities.Attendee;
import com.event.app.helpers.Helper;
import com.event.app.models.AttendeeModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;

/**
 * The application: keeps the preferences and the logged-in attendee.
 */
public class APP extends Application {
    public static final String PREF_IS_ATTEENDEE_LOGGED = "is_attendee_logged";

    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(Config.PREFERENCE_NAME, MODE_PRIVATE);
        // Checked first so that the process-wide loader is only ever initialised once.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    public void savePref(String key, String value) {
        // commit writes to storage before it returns, so a read right after sees the value; its
        // boolean result is not checked.
        preferences.edit().putString(key, value).commit();
    }

    public void savePref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * @return the saved text, or "" when none is saved
     */
    public String getStringPref(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBooleanPref(String key) {
        // Reads false when nothing was saved, so before any login "login" reads false.
        return preferences.getBoolean(key, false);
    }

    /**
     * Keeps the attendee that just logged in: the login flag and id, the local copy and
     * Helper.attendee.
     */
    public void saveLogin(Attendee attendee) {
        savePref("login", true);
        // Stored as text; MainActivity reads it back with getStringPref("login_id") to find the
        // user's own profile.
        savePref("login_id", attendee.getId());
        new AttendeeModel(this).update(attendee);
        Helper.attendee = attendee;
    }

    /**
     * Parameters of the login request.
     *
     * @param deviceType the kind of client that logs in
     */
    public static HashMap<String, String> toMap(String email, String password, int deviceType) {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("email", email);
        parameter.put("password", password);
        // Every form value is text, so the number is sent in decimal; for example, 1 becomes "1".
        parameter.put("device_type", String.valueOf(deviceType));
        return parameter;
    }

    public static void log(String message) {
        // Debug-level log entry tagged with Config.APP_NAME.
        Log.d(Config.APP_NAME, message);
    }

    public static class CONST {
        public static final String CONCURRENT_LOGIN_DETECTED = "concurrent_login_detected";
    }

    /**
     * Application events; each posted value goes to the log.
     */
    public static class Event {
        public static void postArgument(String event, boolean argument) {
            // For example, postArgument(CONST.CONCURRENT_LOGIN_DETECTED, true) logs
            // "concurrent_login_detected = true".
            log(event + " = " + argument);
        }
    }
}
