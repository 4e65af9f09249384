/*
 * Base for the app's UI tests: every test gets a fresh EventServer, starts activities through
 * Robolectric controllers that are kept for teardown, and drives screens by clicking views and
 * idling the main looper. Requests answer on the main thread, so helpers poll with waitUntil,
 * which keeps idling the looper, instead of checking once. login chains start, signIn, waitUntil
 * and follow to reach the main screen, and openDashboard continues from there. After each test,
 * live activities are destroyed first, then the server is stopped, then two process-wide
 * singletons are cleared.
 */
package com.event.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.event.app.activities.EventDashboardActivity;
import com.event.app.activities.LoginActivity;
import com.event.app.activities.MainActivity;
import com.event.app.fragments.dashboard.DashboardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.EventServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the event-server stand-in on loopback, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Replaced before every test; its getAddress value is what signIn types into the URL field.
     */
    protected EventServer server;
    /**
     * Every controller built by start, so stopAll can tear down activities a test left open.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // start receives 0 rather than a fixed number, and the tests read the address back from
        // the server instead of assuming one.
        server = EventServer.start(0);
    }

    @After
    public void stopAll() throws Exception {
        // Only activities not yet destroyed are paused, stopped and destroyed, in the order they
        // were started.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        server.stop();
        // singletons of the application, which each test makes anew: the broadcast manager, and
        // the snack bar queue, whose last bar would otherwise wait for a clock that never runs
        forget(LocalBroadcastManager.class, "mInstance");
        // The class is looked up by name rather than imported; Class.forName throws if it is
        // absent, which fails the teardown.
        forget(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager");
    }

    /**
     * Sets a private static field to null through reflection, so the next use builds a new
     * instance; getDeclaredField throws NoSuchFieldException if the field has another name,
     * failing the test in teardown.
     */
    private static void forget(Class<?> type, String singleton) throws Exception {
        Field instance = type.getDeclaredField(singleton);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned;
     * a null intent starts it as a plain launch.
     */
    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts for real the activity that the given one asked for. */
    protected Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second follow on the same
        // screen sees the next start, or none.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets the main thread run until the condition holds (requests answer on it). */
    protected static void waitUntil(Object what, Callable<Boolean> condition) throws Exception {
        // The limit is 15 seconds of wall time. Each round idles the looper first, so callbacks
        // posted from background work run before the condition is checked, then sleeps 5 ms to let
        // that work progress. what is only turned into a string in the failure message, so it can
        // describe the screen lazily.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(5);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Replaces the field's whole text; an id that is not an EditText throws ClassCastException.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the server's address and the credentials into the login screen and signs in. */
    protected void signIn(LoginActivity login, String email, String password) {
        // The address field sits inside the URL row, so the row is opened first; the toggle is
        // clicked only while the row is hidden, since a click on a shown row would hide it.
        if (login.findViewById(R.id.urlLl).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.showUrlTv).performClick();
        }
        type(login, R.id.etUrl, server.getAddress());
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        // The values are typed even when they are invalid; checking them is left to the click.
        login.findViewById(R.id.btnSignIn).performClick();
    }

    /** Logs in from the launcher and opens the main screen with the events. */
    protected MainActivity login(String email, String password) throws Exception {
        final LoginActivity login = start(LoginActivity.class, null);
        signIn(login, email, password);
        // The login screen finishing is taken as the sign that sign-in succeeded and the next
        // screen was asked for, which follow then starts.
        waitUntil("the main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return (MainActivity) follow(login);
    }

    /** From the main screen, taps the first event (the summit) and waits for the dashboard's tiles. */
    protected EventDashboardActivity openDashboard(MainActivity main) throws Exception {
        // The event list loads from the server, so the first row is tapped only once its title
        // shows; getChildAt(0) is the first laid-out row.
        waitForText(main, "Jakarta Tech Summit");
        ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cardview).performClick();
        final EventDashboardActivity dashboard = (EventDashboardActivity) follow(main);
        waitUntil("the tiles", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The tiles count as shown once the container holds a DashboardFragment; until
                // then the dashboard may still be loading or showing an alert.
                return dashboard.getFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment;
            }
        });
        return dashboard;
    }

    /** The screen shown in the container, once pending changes are done. */
    protected static Fragment shown(Activity activity, int container) {
        // Fragment transactions are committed on the looper, so idling first makes the lookup see
        // the latest screen rather than the one before the last tap.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(container);
    }

    protected static void back(Activity activity) {
        // Back may pop a fragment or finish the activity; a pop takes effect only after the idle.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts shown on the screen, dialogs included. */
    protected static List<String> texts(Activity activity) {
        // Visible non-empty TextViews, which include buttons and fields, in tree order from the
        // window and then from each dialog. Robolectric keeps dismissed dialogs in its list, which
        // is why each one is checked with isShowing.
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the screen shows a text that contains the given one. */
    protected static void waitForText(final Activity activity, final String text) throws Exception {
        // The first object only describes the wait: its toString runs only on timeout, so the
        // failure lists the texts shown at that moment. The match is a substring match with
        // contains, while tests that use texts(...).contains need an exact text.
        waitUntil(new Object() {
            @Override
            public String toString() {
                return "\"" + text + "\" among " + texts(activity);
            }
        }, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String shown : texts(activity)) {
                    if (shown.contains(text)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Taps the navigation button of the screen's toolbar. */
    protected static void navigate(Activity activity) {
        // The toolbar's navigation button is an ImageButton child; every ImageButton child gets a
        // click, so a toolbar with several would press them all.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog on top. */
    protected static void press(int which) {
        // getLatestDialog is the most recently created dialog, which must be an AlertDialog; which
        // is a DialogInterface.BUTTON_* constant, and getButton gives null for a button the dialog
        // lacks.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
