/*
 * Tests the path from the login screen to the event list and back out: the URL field toggle,
 * signing in against the test's server, what a successful login stores in preferences and the
 * local database, push token registration, the menu's fragments and back stack, and logout.
 * Robolectric gives each test a new application, so anything a test depends on, such as a saved
 * login, is set up within that test. Preferences are read through the application's helpers with
 * the keys the app writes.
 */
package com.event.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.event.app.activities.EventDashboardActivity;
import com.event.app.activities.LoginActivity;
import com.event.app.activities.MainActivity;
import com.event.app.fragments.ContactsFragment;
import com.event.app.fragments.MessageFragment;
import com.event.app.fragments.ProfileFragment;
import com.event.app.helpers.Helper;
import com.event.app.entities.Agenda;
import com.event.app.models.AgendaModel;
import com.event.app.models.AttendeeModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, push registration, the main screen and its menu, log out, back. */
public class LoginJobsTest extends AppTestCase {

    /**
     * The application Robolectric made for the current test, cast to the app's class to reach its
     * preference helpers.
     */
    private APP app() {
        return (APP) RuntimeEnvironment.getApplication();
    }

    @Test
    public void urlFieldShowsWhileNoUrlIsSavedAndToggles() {
        LoginActivity login = start(LoginActivity.class, null);
        View urlField = login.findViewById(R.id.urlLl);
        TextView toggle = (TextView) login.findViewById(R.id.showUrlTv);
        assertEquals(View.VISIBLE, urlField.getVisibility());
        assertEquals("Hide URL", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.GONE, urlField.getVisibility());
        assertEquals("Show URL", toggle.getText().toString());
    }

    @Test
    public void loginSavesTheAttendeeRegistersThePushTokenAndOpensTheEvents() throws Exception {
        final MainActivity main = login("participant@example.com", "attend");
        // A successful login sets the login flag and stores the attendee's id and the typed server
        // address, along with a local attendee record and the attendee held in Helper.
        assertTrue(app().getBooleanPref("login"));
        assertEquals("3", app().getStringPref("login_id"));
        assertEquals(server.getAddress(), app().getStringPref("url"));
        assertEquals("Paula Participant", new AttendeeModel(main).find("3").getName());
        assertEquals("3", Helper.attendee.getId());
        // The push token arrives after the login, so the test waits for it to be non-empty; the
        // server must then hold the same token for that attendee's id, which shows the
        // registration request was sent.
        waitUntil("the push token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !app().getStringPref("token").isEmpty();
            }
        });
        assertEquals(app().getStringPref("token"), server.getToken("3"));

        // Events load after the screen opens, so both events' texts are waited for before exact
        // texts are checked.
        waitForText(main, "Jakarta Tech Summit");
        waitForText(main, "Bandung");
        assertTrue(texts(main).contains("March, 10 2027 09:00"));
        RecyclerView events = (RecyclerView) main.findViewById(R.id.recycler);
        events.getChildAt(0).findViewById(R.id.cardview).performClick();
        // The tap is only recorded here; the intent is inspected without starting the dashboard,
        // to check the event id and invitation token it carries.
        Intent dashboard = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("10", dashboard.getStringExtra("event_id"));
        assertEquals("INV-10-3", dashboard.getStringExtra("invitation_token"));
        assertEquals(2130968591, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void wrongCredentialsAreRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        signIn(login, "participant@example.com", "wrong");
        // The failure text contains a line break; the screen stays open and the login flag stays
        // false.
        waitForText(login, "Failed to login,\ninvalid email or password");
        assertFalse(login.isFinishing());
        assertFalse(app().getBooleanPref("login"));
    }

    @Test
    public void anEmptyOrMalformedFieldStopsBeforeAnyRequest() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // An invalid email sets an error on the email field with this exact message; an empty
        // password only has to set some error.
        signIn(login, "not-an-email", "attend");
        assertEquals("Please enter a valid e-mail address", ((EditText) login.findViewById(R.id.etEmail)).getError().toString());
        signIn(login, "participant@example.com", "");
        assertNotNull(((EditText) login.findViewById(R.id.etPassword)).getError());
        // Sleeping and idling give any request that might have started time to answer; a screen
        // still open with nothing started shows none was made.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSavedLoginLogsInByItselfOnTheNextLaunch() throws Exception {
        login("participant@example.com", "attend");
        // The login saved above makes a fresh login screen, with nothing typed, finish by itself
        // and start the main screen; its intent is only inspected.
        final LoginActivity again = start(LoginActivity.class, null);
        waitUntil("the automatic login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.isFinishing();
            }
        });
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensMessagesContactsAndMyProfileOverTheEvents() throws Exception {
        MainActivity main = login("participant@example.com", "attend");
        // Each menu item puts its fragment into placeHolder; idling applies the transaction before
        // it is looked up.
        shadowOf(main).clickMenuItem(R.id.action_messages);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.placeHolder) instanceof MessageFragment);
        shadowOf(main).clickMenuItem(R.id.action_contacts);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.placeHolder) instanceof ContactsFragment);
        shadowOf(main).clickMenuItem(R.id.action_profile);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.getFragmentManager().findFragmentById(R.id.placeHolder);
        assertEquals("Paula Participant", ((TextView) profile.getView().findViewById(R.id.tvName)).getText().toString());
        // On the user's own profile logout is visible and card exchange is not.
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.btnLogout).getVisibility());
        assertEquals(View.INVISIBLE, profile.getView().findViewById(R.id.btnExchangeCard).getVisibility());

        // back pops the screens one by one, then leaves
        main.onBackPressed();
        // Profile, contacts and messages each sit on the back stack: one back shows contacts, two
        // more empty the stack with the activity still open, and the fourth finishes it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.placeHolder) instanceof ContactsFragment);
        main.onBackPressed();
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutAsksFirstThenClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        MainActivity main = login("participant@example.com", "attend");
        shadowOf(main).clickMenuItem(R.id.action_profile);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View logout = main.findViewById(R.id.btnLogout);
        logout.performClick();
        // Logout asks for confirmation first; the negative button keeps the login and starts
        // nothing.
        assertTrue(texts(main).contains("Are you sure?"));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(app().getBooleanPref("login"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // An agenda is saved before the confirmed logout to show that logout empties the local
        // agenda store.
        Agenda saved = new Agenda();
        saved.setId("100");
        new AgendaModel(main).update(saved);
        logout.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(new AgendaModel(main).all().isEmpty());
        assertFalse(app().getBooleanPref("login"));
        // After logout the id and token read back as empty strings.
        assertEquals("", app().getStringPref("login_id"));
        assertEquals("", app().getStringPref("token"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen starts with new task and clear task, so the main screen's task is
        // cleared; exact equality means no other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
