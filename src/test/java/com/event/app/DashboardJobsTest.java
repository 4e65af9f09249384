/*
 * Drives the event dashboard end to end: each test logs in as one of the server's accounts, opens
 * the first event, then taps tiles and checks the screen in the dashboard's container, the data
 * shown, what is stored locally and the requests made to the download manager. The account decides
 * which tiles are visible, so each test picks the participant, speaker or organiser login that its
 * section needs. QR codes are checked both ways with ZXing: the registration image is decoded back
 * to its token, and codes made in memory are handed straight to the scanner fragment instead of
 * camera frames.
 */
package com.event.app;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;
import com.event.app.activities.EventDashboardActivity;
import com.event.app.activities.MainActivity;
import com.event.app.fragments.ProfileFragment;
import com.event.app.fragments.ProgrammeDetailFragment;
import com.event.app.fragments.RegisterFragment;
import com.event.app.fragments.dashboard.AgendaFragment;
import com.event.app.fragments.dashboard.AttendesFragment;
import com.event.app.fragments.dashboard.DashboardFragment;
import com.event.app.fragments.dashboard.EventRegistrationFragment;
import com.event.app.models.AgendaModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event dashboard and its sections. */
public class DashboardJobsTest extends AppTestCase {

    /**
     * Shortcut from a fresh login to the dashboard; the credentials must belong to an account the
     * server knows.
     */
    private EventDashboardActivity openDashboard(String email, String password) throws Exception {
        return openDashboard(login(email, password));
    }

    /**
     * Waits until the animator moves off its first child, so a list that turns out empty still
     * ends the wait.
     */
    private static void waitForList(final Fragment fragment) throws Exception {
        waitUntil("the list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewAnimator) fragment.getView().findViewById(R.id.animator)).getDisplayedChild() != 0;
            }
        });
    }

    /**
     * Encodes the text as a 200 by 200 QR matrix and copies it pixel by pixel into a bitmap, set
     * modules black and the rest white; the quiet margin the writer adds around the code stays
     * white, which a reader needs to find the code.
     */
    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void dashboardShowsTheEventAndTheTilesOfTheUsersCategory() throws Exception {
        EventDashboardActivity dashboard = openDashboard("participant@example.com", "attend");
        assertEquals("Summit Organisers", ((TextView) dashboard.findViewById(R.id.name)).getText().toString());
        // The dates are split over two views: the start view ends with a dash and carries no year,
        // and only the end view carries the year.
        assertEquals("10 Mar - ", ((TextView) dashboard.findViewById(R.id.startDate)).getText().toString());
        assertEquals("12 Mar 2027", ((TextView) dashboard.findViewById(R.id.endDate)).getText().toString());
        // trim allows whitespace around the description as it is rendered.
        assertEquals("Three days of talks and workshops.", ((TextView) dashboard.findViewById(R.id.description)).getText().toString().trim());
        // A participant sees the attendee tile but not accommodation; INVISIBLE, unlike GONE,
        // keeps the tile's place in the layout.
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.accomodations_rl).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.attendees_rl).getVisibility());
        final ImageView icon = (ImageView) dashboard.findViewById(R.id.companyIcon);
        // The icon loads in the background, so the test waits for any drawable rather than
        // checking at once.
        waitUntil("the organiser's icon", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return icon.getDrawable() != null;
            }
        });

        dashboard.findViewById(R.id.agenda).performClick();
        assertTrue(shown(dashboard, R.id.container) instanceof AgendaFragment);
        // The first navigation press pops the agenda back to the tiles; the second, with nothing
        // left to pop, finishes the activity.
        navigate(dashboard);
        assertTrue(shown(dashboard, R.id.container) instanceof DashboardFragment);
        navigate(dashboard);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aSpeakerDoesNotSeeAttendeesNorAccommodation() throws Exception {
        EventDashboardActivity dashboard = openDashboard("speaker@example.com", "speak");
        // For a speaker both attendees and accommodation are hidden, while the agenda stays.
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.attendees_rl).getVisibility());
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.accomodations_rl).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.event_agenda_rl).getVisibility());
    }

    @Test
    public void aFailedEventRequestShowsItsAlert() throws Exception {
        MainActivity main = login("participant@example.com", "attend");
        waitForText(main, "Jakarta Tech Summit");
        ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cardview).performClick();
        // The tap has only been recorded so far; the dashboard is started by follow after the
        // server is gone, so its own event request fails and its alert is waited for instead of
        // the tiles.
        server.stop();
        EventDashboardActivity dashboard = (EventDashboardActivity) follow(main);
        waitForText(dashboard, "Authentication");
        assertFalse(shown(dashboard, R.id.container) instanceof DashboardFragment);
    }

    @Test
    public void agendaOpensProgrammesAndAddsThemToMySchedule() throws Exception {
        EventDashboardActivity dashboard = openDashboard("participant@example.com", "attend");
        dashboard.findViewById(R.id.schedule).performClick();
        Fragment schedule = shown(dashboard, R.id.container);
        // Checked with no wait, right after the tap and before any programme is saved; child 2 is
        // the state this empty schedule must show.
        assertEquals(2, ((ViewAnimator) schedule.getView().findViewById(R.id.animator)).getDisplayedChild());
        back(dashboard);

        dashboard.findViewById(R.id.agenda).performClick();
        Fragment agenda = shown(dashboard, R.id.container);
        waitForText(dashboard, "Opening keynote");
        assertTrue(texts(dashboard).contains("10 Mar 2027"));
        assertTrue(texts(dashboard).contains("09:00 - 12:00"));
        assertTrue(texts(dashboard).contains("Hall A"));
        RecyclerView agendas = (RecyclerView) agenda.getView().findViewById(R.id.recycler);
        // Each agenda row holds its programmes in programme_container; child 0 of the first row is
        // the programme that gets added.
        View keynote = ((android.view.ViewGroup) agendas.getChildAt(0).findViewById(R.id.programme_container)).getChildAt(0);
        keynote.findViewById(R.id.btn_add_schedule).performClick();
        // Idling lets the add run and the list rebind; the row is then fetched again rather than
        // reused, so the label is read from the view as now bound.
        shadowOf(Looper.getMainLooper()).idle();
        keynote = ((android.view.ViewGroup) agendas.getChildAt(0).findViewById(R.id.programme_container)).getChildAt(0);
        assertEquals("Added", ((TextView) keynote.findViewById(R.id.btn_add_schedule)).getText().toString());
        // Reading the stored agendas proves the add was written locally, with the programme inside
        // the first saved agenda.
        assertEquals("Opening keynote", new AgendaModel(dashboard).all().get(0).getProgrammeList().get(0).getName());

        // The detail opens in main_content over the container; the two backs close the detail and
        // then the agenda.
        keynote.performClick();
        assertTrue(shown(dashboard, R.id.main_content) instanceof ProgrammeDetailFragment);
        back(dashboard);
        back(dashboard);

        // built again, the list still knows; my schedule lists what was added, without the bookmark
        dashboard.findViewById(R.id.agenda).performClick();
        // After a fresh tap the agenda is built anew, and once its list loads the button must
        // still read Added.
        waitForList(shown(dashboard, R.id.container));
        assertTrue(texts(dashboard).contains("Added"));
        back(dashboard);
        dashboard.findViewById(R.id.schedule).performClick();
        schedule = shown(dashboard, R.id.container);
        assertTrue(texts(dashboard).contains("Opening keynote"));
        // Only the added programme is listed; the agenda's other programme must not appear.
        assertFalse(texts(dashboard).contains("Mobile workshop"));
        assertEquals(View.GONE, schedule.getView().findViewById(R.id.TextViewBookmarkList).getVisibility());
    }

    @Test
    public void attendeesSearchAndATapOnAFilteredRowOpensThatAttendee() throws Exception {
        EventDashboardActivity dashboard = openDashboard("participant@example.com", "attend");
        dashboard.findViewById(R.id.attendee_list).performClick();
        AttendesFragment attendees = (AttendesFragment) shown(dashboard, R.id.container);
        waitForText(dashboard, "Sam Speaker");
        assertTrue(texts(dashboard).contains("Researcher,Keynote"));
        // the list is laid out, its rows bound, before the user can search
        RecyclerView rows = (RecyclerView) attendees.getView().findViewById(R.id.recycler);
        // measure(0, 0) passes unspecified sizes, and laying out at 480 by 800 makes the
        // RecyclerView create and bind rows; without it getChildAt would give null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The search box is the action view of the toolbar's search menu item.
        SearchView search = (SearchView) ((android.support.v7.widget.Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // false sets the text without submitting; idling lets the filter's result reach the
        // adapter.
        search.setQuery("designer", false);
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again so the filtered row is the one bound as child 0; exactly one attendee
        // must match.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping the row left after filtering must open that attendee's profile in placeHolder,
        // not the one that was first before filtering.
        rows.getChildAt(0).performClick();
        ProfileFragment profile = (ProfileFragment) shown(dashboard, R.id.placeHolder);
        assertEquals("Peter Park", ((TextView) profile.getView().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void eventFilesDownloadIntoTheEventAppFolder() throws Exception {
        EventDashboardActivity dashboard = openDashboard("participant@example.com", "attend");
        dashboard.findViewById(R.id.files).performClick();
        waitForText(dashboard, "Programme booklet");
        Fragment files = shown(dashboard, R.id.container);
        ((RecyclerView) files.getView().findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.btn_download).performClick();
        waitForText(dashboard, "Downloading...");
        // Robolectric's download manager records enqueued requests instead of downloading.
        DownloadManager downloads = (DownloadManager) dashboard.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
        // The source URL is the server's address with the file's path, and the file goes to the
        // eventApp folder under Download.
        assertEquals("http://" + server.getAddress() + "/files/booklet.txt", request.getUri().toString());
        assertTrue(request.getDestination().toString().endsWith("Download/eventApp/booklet.txt"));

        // Completion is simulated: the recorded request gets a success status, then the completion
        // action is broadcast, which the screen answers with its completion text.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        dashboard.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        waitForText(dashboard, "Download completed...");

        // leaving the screen lets go of its receiver
        back(dashboard);
        // After back, no receiver for the completion action remains registered on the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    @Test
    public void accommodationShowsItsItemsAndPrices() throws Exception {
        // The organiser login is used because the accommodation tile is hidden for participants
        // and speakers.
        EventDashboardActivity dashboard = openDashboard("organiser@example.com", "organise");
        dashboard.findViewById(R.id.accommodations2).performClick();
        waitForText(dashboard, "Single room");
        assertTrue(texts(dashboard).contains("Hotel"));
        assertTrue(texts(dashboard).contains("Breakfast included"));
        // The price is expected in the currency format for the region ID with no language;
        // building it with NumberFormat makes the expected text follow the JVM's own formatting
        // instead of a fixed string.
        assertTrue(texts(dashboard).contains(NumberFormat.getCurrencyInstance(new Locale("", "ID")).format(750000.0)));
    }

    @Test
    public void myRegistrationShowsTheInvitationTokenAsQrCode() throws Exception {
        EventDashboardActivity dashboard = openDashboard("participant@example.com", "attend");
        dashboard.findViewById(R.id.card).performClick();
        EventRegistrationFragment registration = (EventRegistrationFragment) shown(dashboard, R.id.container);
        // The image must be a BitmapDrawable; its pixels go through a luminance source and a
        // hybrid binarizer to the reader, whose decode throws if no code is found. The text must
        // equal the invitation token the main screen passes to the dashboard.
        Bitmap code = ((BitmapDrawable) ((ImageView) registration.getView().findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("INV-10-3", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
    }

    @Test
    public void anOrganiserRegistersAttendeesByScanningTheirCodes() throws Exception {
        EventDashboardActivity dashboard = openDashboard("organiser@example.com", "organise");
        dashboard.findViewById(R.id.card).performClick();
        // For an organiser the same tile opens a RegisterFragment, held by its scanner base type
        // so that scan can take a bitmap in place of camera frames.
        BarCodeScannerFragment scanner = (RegisterFragment) shown(dashboard, R.id.container);

        // The first scan of a token must be accepted and show its success alert.
        assertTrue(scanner.scan(qrCode("INV-10-4")));
        waitForText(dashboard, "Registration INV-10-4 success");
        press(DialogInterface.BUTTON_POSITIVE);

        // the same code again is refused, and scanning goes on
        scanner.scan(qrCode("INV-10-4"));
        // The second scan of the same token must show a failure; after the positive button,
        // scanning goes on and another token still succeeds.
        waitForText(dashboard, "Registration Failed");
        press(DialogInterface.BUTTON_POSITIVE);
        scanner.scan(qrCode("INV-10-3"));
        waitForText(dashboard, "Registration INV-10-3 success");
        // The negative button leaves the scanner, and the tiles are shown again.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown(dashboard, R.id.container) instanceof DashboardFragment);
    }
}
