/*
 * Drives the app under Robolectric through profiles, card exchange, contacts and messages, each
 * test starting from a login and reading the screens its taps open. The helpers chain:
 * profileFromAttendees goes from the main screen to the dashboard, loads its attendee list and
 * opens one row's profile; conversation starts the compose screen from the intent the previous
 * screen fired and waits for its rows; send fills the message field and sends it. Server replies
 * arrive asynchronously, so every step that depends on one waits for a text or a state instead of
 * asserting at once. Tests that log in a second user call leave() first.
 */
package com.event.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.event.app.activities.EventDashboardActivity;
import com.event.app.activities.MainActivity;
import com.event.app.activities.MessageComposeActivity;
import com.event.app.fragments.ContactsFragment;
import com.event.app.fragments.ProfileFragment;
import com.event.app.models.MessageModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles, exchanging cards, contacts, messages. */
public class PeopleJobsTest extends AppTestCase {

    /**
     * Idles the main looper first so that posted adapter work has bound the rows. getChildAt
     * counts attached child views, so the index equals the list position only while the list sits
     * at its top.
     */
    private static View row(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(position);
    }

    /**
     * The looper is idled after the click so that the fragment the menu item shows is in place
     * before shown() reads the placeholder.
     */
    private static void menu(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the main screen: the summit's attendees, then the profile of the one in the given row. */
    private ProfileFragment profileFromAttendees(MainActivity main, int position) throws Exception {
        EventDashboardActivity dashboard = openDashboard(main);
        dashboard.findViewById(R.id.attendee_list).performClick();
        // Waiting for a name from the attendee list holds the tap until the list has loaded. The
        // tests pass row 1, which the first test shows opens Sam Speaker's profile.
        waitForText(dashboard, "Sam Speaker");
        row(dashboard, position).performClick();
        return (ProfileFragment) shown(dashboard, R.id.placeHolder);
    }

    /** The conversation screen the given screen opened, once its rows are there. */
    private MessageComposeActivity conversation(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so callers that must
        // read its extras peek at it first, as the reply and new-message tests do.
        return conversation(shadowOf(from).getNextStartedActivity());
    }

    private MessageComposeActivity conversation(Intent intent) throws Exception {
        final MessageComposeActivity compose = start(MessageComposeActivity.class, intent);
        waitUntil("the conversation", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The animator leaving its first child is taken as the conversation having loaded;
                // until then the rows are not there to read.
                return ((ViewAnimator) compose.findViewById(R.id.animator)).getDisplayedChild() != 0;
            }
        });
        return compose;
    }

    private static void send(MessageComposeActivity compose, String message) {
        ((EditText) compose.findViewById(R.id.etMessage)).setText(message);
        compose.findViewById(R.id.btnSend).performClick();
        // Idling runs the click's posted work, but the server's answer still comes later, so
        // callers wait for the resulting toast text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the user out as the logout does, so that the next login is another user's. */
    private static void leave() {
        ((APP) RuntimeEnvironment.getApplication()).savePref("login", false);
    }

    @Test
    public void anotherAttendeesProfileShowsTheirDetailsAndTheCardAndMessageButtons() throws Exception {
        ProfileFragment sam = profileFromAttendees(login("participant@example.com", "attend"), 1);
        View profile = sam.getView();
        assertEquals("Sam Speaker", text(profile, R.id.tvName));
        assertEquals("Researcher", text(profile, R.id.tvPosition));
        assertEquals("speaker@example.com", text(profile, R.id.tvEmail));
        assertEquals("+62 21 555 0102", text(profile, R.id.tvPhoneNumber));
        assertEquals("02 Nov 1979", text(profile, R.id.tvBirthdate));
        assertEquals(2130837620, shadowOf(((ImageView) profile.findViewById(R.id.ivPhoto)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btnExchangeCard).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btnSendMessage).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.btnLogout).getVisibility());

        // shown with no arguments, it keeps the layout's fields and buttons
        EventDashboardActivity dashboard = (EventDashboardActivity) sam.getActivity();
        dashboard.replaceFragment(R.id.placeHolder, new ProfileFragment(), true);
        View bare = shown(dashboard, R.id.placeHolder).getView();
        assertEquals("", text(bare, R.id.tvName));
        assertEquals(View.GONE, bare.findViewById(R.id.btnLogout).getVisibility());
    }

    @Test
    public void anExchangedCardIsAContactOnce() throws Exception {
        MainActivity main = login("participant@example.com", "attend");
        menu(main, R.id.action_contacts);
        // The contacts screen is checked before any exchange, so the contact row found later can
        // only come from the exchange below.
        assertEquals(2, ((ViewAnimator) shown(main, R.id.placeHolder).getView().findViewById(R.id.animator)).getDisplayedChild());
        // Returns to the main screen so that profileFromAttendees can open the dashboard from it.
        main.onBackPressed();

        ProfileFragment sam = profileFromAttendees(main, 1);
        sam.getView().findViewById(R.id.btnExchangeCard).performClick();
        waitForText(sam.getActivity(), "Add contact success");
        // A second exchange with the same person answers with the already-added text rather than a
        // second success, so the contact is stored once.
        sam.getView().findViewById(R.id.btnExchangeCard).performClick();
        waitForText(sam.getActivity(), "This person has been added");

        menu(main, R.id.action_contacts);
        assertTrue(shown(main, R.id.placeHolder) instanceof ContactsFragment);
        waitForText(main, "Sam Speaker");
        // Row 0 is the only contact, Sam, listed with the position from his profile; tapping it
        // opens the same profile in the main screen's placeholder.
        assertEquals("Researcher", text(row(main, 0), R.id.tv_position));
        row(main, 0).performClick();
        ProfileFragment profile = (ProfileFragment) shown(main, R.id.placeHolder);
        assertEquals("speaker@example.com", text(profile.getView(), R.id.tvEmail));
    }

    @Test
    public void aReplyLoadsTheThreadAndTheOtherPersonFindsIt() throws Exception {
        MainActivity main = login("participant@example.com", "attend");
        menu(main, R.id.action_messages);
        waitForText(main, "Welcome to the summit");
        row(main, 0).performClick();
        // peekNextStartedActivity leaves the intent queued, so conversation(main) below can still
        // take it and start the compose screen.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals("80", opened.getStringExtra("id"));
        assertTrue(opened.getBooleanExtra("reply", false));
        MessageComposeActivity compose = conversation(main);
        assertEquals("Welcome! See you on the tenth.", text(row(compose, 0), R.id.tv_receiver_message));
        assertEquals("Olivia Organiser", text(row(compose, 0), R.id.tv_receiver_name));
        // A message from the other person fills the receiver side of its row and hides the sender
        // side; the row of a sent message shows the reverse.
        assertEquals(View.GONE, row(compose, 0).findViewById(R.id.sender_container).getVisibility());

        // The empty message is refused with a toast and adds no row, which is why the message sent
        // next lands in row 1.
        send(compose, "");
        waitForText(compose, "Message cannot be empty!");
        send(compose, "Thanks, see you!");
        waitForText(compose, "Message Sent");
        View mine = row(compose, 1);
        assertEquals("Thanks, see you!", text(mine, R.id.tv_sender_message));
        assertEquals(View.GONE, mine.findViewById(R.id.receiver_container).getVisibility());

        // my own row quotes itself above the field; the cross takes the quote away
        mine.findViewById(R.id.reply_ll).performClick();
        EditText quote = (EditText) compose.findViewById(R.id.replyMessage);
        assertEquals(View.VISIBLE, quote.getVisibility());
        assertEquals("Thanks, see you!", quote.getText().toString());
        compose.findViewById(R.id.deleteReply).performClick();
        assertEquals(View.GONE, quote.getVisibility());

        // the toolbar's navigation goes back
        navigate(compose);
        assertTrue(compose.isFinishing());

        // The login preference is cleared so that the next login is the organiser's. The server
        // lists each conversation whose participants include the user, with its stored messages,
        // so the organiser finds the reply in the same conversation.
        leave();
        MainActivity organiser = login("organiser@example.com", "organise");
        menu(organiser, R.id.action_messages);
        waitForText(organiser, "Welcome to the summit");
        row(organiser, 0).performClick();
        waitForText(conversation(organiser), "Thanks, see you!");
    }

    @Test
    public void aNewMessageFromAProfileIsStoredAndReachesItsReceiver() throws Exception {
        ProfileFragment sam = profileFromAttendees(login("participant@example.com", "attend"), 1);
        sam.getView().findViewById(R.id.btnSendMessage).performClick();
        Intent opened = shadowOf(sam.getActivity()).peekNextStartedActivity();
        // The profile's button puts the attendee's id in the intent under receiver_id; peeking
        // leaves the intent for conversation() and keeps it for the second start below.
        assertEquals("2", opened.getStringExtra("receiver_id"));
        MessageComposeActivity compose = conversation(sam.getActivity());
        send(compose, "Hello Sam, can we meet?");
        waitForText(compose, "Message Sent");

        // the local thread keeps it
        MessageComposeActivity again = conversation(opened);
        assertEquals("Hello Sam, can we meet?", text(row(again, 0), R.id.tv_sender_message));

        leave();
        MainActivity speaker = login("speaker@example.com", "speak");
        menu(speaker, R.id.action_messages);
        // When the server opens a conversation for a new message, its subject is the body cut to
        // 40 characters; this 24-character body fits whole, so the speaker's list can show it.
        waitForText(speaker, "Hello Sam, can we meet?");
    }

    @Test
    public void aMessageTheServerDoesNotTakeIsNeitherShownAsSentNorStored() throws Exception {
        ProfileFragment sam = profileFromAttendees(login("participant@example.com", "attend"), 1);
        sam.getView().findViewById(R.id.btnSendMessage).performClick();
        MessageComposeActivity compose = conversation(sam.getActivity());
        // Stopping the server makes the send's request fail to connect.
        server.stop();
        send(compose, "Hello Sam, can we meet?");
        waitForText(compose, "Message Failed");
        // On failure the text stays in the field to be sent again, no row is added to the thread,
        // and the local model holds no message for these two ids.
        assertEquals("Hello Sam, can we meet?", ((EditText) compose.findViewById(R.id.etMessage)).getText().toString());
        assertEquals(0, ((RecyclerView) compose.findViewById(R.id.recycler)).getChildCount());
        assertTrue(new MessageModel(compose).getMessageItem("3", "2").isEmpty());
    }
}
