/*
 * Turns an action number into a request and runs it. createController picks the BaseAPI with its
 * path and parser. send runs it on a shared thread pool, and post does the HTTP exchange. The
 * outcome returns through the BaseAPI to a Callback, a ResponseListener or an ActionHandler.
 * Parsing happens on the worker thread and callbacks on the main thread. Each API object remembers
 * only the last request it sent.
 */
package com.event.app.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.event.app.Config;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.api.BaseAPI;
import com.event.app.controllers.api.CreateQuestionAPI;
import com.event.app.controllers.api.VoteQuestionAPI;
import com.event.app.controllers.parsers.AccommodationParser;
import com.event.app.controllers.parsers.AgendaParser;
import com.event.app.controllers.parsers.AttendeeParser;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.controllers.parsers.EventParser;
import com.event.app.controllers.parsers.FileParser;
import com.event.app.controllers.parsers.JSONParser;
import com.event.app.controllers.parsers.MessageParser;
import com.event.app.controllers.parsers.QuestionParser;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The event server's requests. Each request goes to Config.HTTP + Config.getAPIUrl() + its path
 * as a form post, off the main thread; the server answers {"status": "success", "data": ...} or
 * {"status": "error", "message": ...}, and the callback runs on the main thread. The session the
 * login opens travels as a cookie.
 */
public class API {
    /**
     * Only LOGIN has a name; the other actions are the plain numbers in createController.
     */
    public interface ACTION {
        int LOGIN = 0;
    }

    public interface ResponseListener {
        void onSuccess(Object result);

        void onFail();

        void onFinish();
    }

    /**
     * A cached pool makes threads as needed and reuses idle ones, so requests don't wait on each
     * other. It is shared by every API instance.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    static {
        // Installed only when no handler exists, so one set elsewhere is kept. ACCEPT_ALL stores
        // every cookie, so HttpURLConnection sends the login's session cookie on later requests.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }
    }

    private final Context context;
    /**
     * Set by send as soon as a request is queued. Callbacks can read it to reach subclass results,
     * such as CreateQuestionAPI's id.
     */
    private BaseAPI apiController;

    private API(Context context) {
        this.context = context;
    }

    /**
     * Each caller gets its own API, so getApiController() gives the request that caller sent last.
     */
    public static API getInstance(Context context) {
        return new API(context);
    }

    public BaseAPI getApiController() {
        return apiController;
    }

    public void execute(int action, HashMap<String, String> params, Callback callback) {
        send(createController(action, params, callback));
    }

    /**
     * The listener gets the first parsed result, or onFail; then onFinish.
     */
    public void execute(int action, HashMap<String, String> params, final ResponseListener listener) {
        execute(action, params, new Callback() {
            @Override
            public void onSuccess(BaseParser parser) {
                // This may be null when the answer's data held no objects.
                listener.onSuccess(first(parser));
                listener.onFinish();
            }

            @Override
            public void onFailed(String message) {
                // The failure text is dropped; the listener only learns that the request failed.
                listener.onFail();
                listener.onFinish();
            }
        });
    }

    public void execute(final int action, HashMap<String, String> params, final ActionHandler handler) {
        execute(action, params, new Callback() {
            @Override
            public void onSuccess(BaseParser parser) {
                // The action number is passed back, so one handler can serve several requests.
                handler.onSuccess(context, action, first(parser));
            }

            @Override
            public void onFailed(String message) {
                handler.onError(context, action, message);
            }
        });
    }

    private static Object first(BaseParser parser) {
        // For example, a login whose data is one object gives its Attendee, while data [] or a
        // plain string gives null.
        return parser.getResult().isEmpty() ? null : parser.getResult().get(0);
    }

    private BaseAPI createController(int action, HashMap<String, String> params, Callback callback) {
        switch (action) {
            case ACTION.LOGIN:
                return new BaseAPI(context, "login", params, new AttendeeParser(), callback);
            case 1:
                return new BaseAPI(context, "events", params, new EventParser(), callback);
            case 2:
                return new BaseAPI(context, "attendees", params, new AttendeeParser(), callback);
            case 3:
                return new BaseAPI(context, "agendas", params, new AgendaParser(), callback);
            case 4:
                return new BaseAPI(context, "questions", params, new QuestionParser(), callback);
            case 5:
                return new CreateQuestionAPI(context, params, callback);
            case 6:
                return new BaseAPI(context, "files", params, new FileParser(), callback);
            case 7:
                return new BaseAPI(context, "accommodations", params, new AccommodationParser(), callback);
            case 8:
                return new BaseAPI(context, "session_feedback", params, new JSONParser(), callback);
            case 9:
                return new BaseAPI(context, "push_token", params, new JSONParser(), callback);
            case 11:
                return new VoteQuestionAPI(context, params, callback);
            case 12:
                // type 4 is a conversation's messages; the list of conversations and a sent
                // message come back as they are
                BaseParser parser = "4".equals(params.get("type")) ? new MessageParser() : new JSONParser();
                return new BaseAPI(context, "messages", params, parser, callback);
            case 13:
                return new BaseAPI(context, "event_attendee", params, new AttendeeParser(), callback);
            case 14:
                return new BaseAPI(context, "answer_question", params, new JSONParser(), callback);
            default:
                // An unlisted number throws on the caller's thread, before anything is sent.
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }

    /**
     * Sends the request and answers its controller on the main thread.
     */
    public void send(final BaseAPI request) {
        apiController = request;
        // Bound to the main looper, so callbacks reach UI code on the main thread whichever thread
        // called send.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String failure = null;
                try {
                    // Network and parsing both run on the worker, since Android rejects network
                    // calls on the main thread.
                    JSONObject answer = post(request.getPath(), request.getParameters());
                    // Only an exact "success" counts; a missing status reads as empty and becomes
                    // a failure.
                    if ("success".equals(answer.optString("status"))) {
                        request.readResponse(answer.opt("data"));
                    } else {
                        // Used when an error answer has no message.
                        failure = answer.optString("message", "Request failed");
                    }
                } catch (Exception e) {
                    // Any exception from post or readResponse ends here, including bad JSON or a
                    // subclass's parse error. The exception's own message is appended.
                    failure = "Cannot reach the event server: " + e.getMessage();
                }
                // Copied to a final local so the inner Runnable can capture it.
                final String message = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            // readResponse has already filled the parser, so onAnswered finds the
                            // result ready.
                            request.onAnswered();
                        } else {
                            request.onFailed(message);
                        }
                    }
                });
            }
        });
    }

    private static JSONObject post(String path, HashMap<String, String> parameters) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            // A null value leaves its key out of the body entirely.
            if (parameter.getValue() == null) continue;
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
        }
        // The path is appended as is; no separator is added here.
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.HTTP + Config.getAPIUrl() + path).openConnection();
        try {
            // 10 seconds to connect and 20 per read. A timeout throws and becomes a failure in
            // send.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // getInputStream throws for codes 400 and up, so the error stream is read instead and
            // the server's JSON message can still come through. A null error stream ends the loop
            // at once with an empty body, which JSONObject rejects.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            // The whole body must be one JSON object; an array or plain text throws here.
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            // Runs even when reading or parsing throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
