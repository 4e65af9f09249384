/*
 * Calls the app's API singleton directly against the server, with no screens. Its listeners append
 * each success value or failure text to the shared outcomes list and check that callbacks arrive
 * on the main looper. Each test waits for the list to reach a size before making the next request,
 * so every outcome sits at a known index.
 */
package com.event.app;

import android.os.Looper;

import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.entities.Attendee;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The request layer against the event-server stand-in. */
public class RequestLayerTest extends AppTestCase {
    /**
     * Shared by both listener classes; entries keep arrival order, and the tests read them by that
     * index.
     */
    private final List<Object> outcomes = new ArrayList<>();

    private API api() {
        return API.getInstance(RuntimeEnvironment.getApplication());
    }

    private void waitForOutcomes(final int count) throws Exception {
        waitUntil(count + " answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Comparing with >= lets the wait end even if an extra outcome has already
                // arrived.
                return outcomes.size() >= count;
            }
        });
    }

    /** Records each outcome of a login, and that it came on the main thread. */
    private class Login implements API.ResponseListener {
        @Override
        public void onSuccess(Object result) {
            outcomes.add(result);
        }

        @Override
        public void onFail() {
            outcomes.add("fail");
        }

        @Override
        public void onFinish() {
            // Only checks the thread and records nothing, so waitForOutcomes counts just successes
            // and failures.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
        }
    }

    /** Records each outcome of a list request, and that it came on the main thread. */
    private class Recorder implements Callback<Attendee> {
        @Override
        public void onSuccess(BaseParser<Attendee> parser) {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            outcomes.add(parser.getResult());
        }

        @Override
        public void onFailed(String message) {
            outcomes.add(message);
        }
    }

    @Test
    public void aRequestGoesToTheTypedServerAndItsAnswerIsParsedOnTheMainThread() throws Exception {
        // getAddress gives host and port without a scheme, the form the login screen's URL field
        // takes.
        Config.URL = server.getAddress();
        api().execute(API.ACTION.LOGIN, APP.toMap("speaker@example.com", "speak", 3), new Login());
        waitForOutcomes(1);
        assertEquals("Sam Speaker", ((Attendee) outcomes.get(0)).getName());

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("event_id", "10");
        api().execute(2, parameters, new Recorder());
        waitForOutcomes(2);
        List<?> attendees = (List<?>) outcomes.get(1);
        assertEquals(4, attendees.size());
        assertEquals("Keynote", ((Attendee) attendees.get(1)).getEventPosition());
    }

    @Test
    public void aRefusedLoginAndAServerThatIsDownReachTheCaller() throws Exception {
        Config.URL = server.getAddress();
        api().execute(API.ACTION.LOGIN, APP.toMap("speaker@example.com", "wrong", 3), new Login());
        waitForOutcomes(1);
        assertEquals("fail", outcomes.get(0));

        api().execute(1, null, new Recorder());
        waitForOutcomes(2);
        // The only login in this test was refused, so the request carries no known session, and
        // EventServer answers every request other than login and push_token with Please log in.
        assertEquals("Please log in", outcomes.get(1));

        server.stop();
        api().execute(1, null, new Recorder());
        waitForOutcomes(3);
        // With the server stopped the connection fails, and the failure text the app builds for it
        // reaches onFailed.
        assertTrue(((String) outcomes.get(2)).startsWith("Cannot reach the event server"));
    }
}
