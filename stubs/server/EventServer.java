/*
 * Stand-in for the event server, which can't be had: a small HTTP server on loopback that answers
 * the app's requests from data held in memory, seeded at start from seed.json beside this file.
 * Requests are form posts to /1/<path>; answers are {"status": "success", "data": ...} or
 * {"status": "error", "message": ...}. The login opens a session kept in the "session" cookie.
 * Files are served at /files/<name>, the event pictures at /images/<name>.
 * Start: mvn compile exec:java@server [-Dserver.port=N]; the README lists the paths and users.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class EventServer {
    private final HttpServer http;
    private final JSONObject data;
    private final Map<String, String> sessions = new HashMap<>();
    /** the push token of each user */
    private final Map<String, String> tokens = new HashMap<>();
    /** the session-feedback answers: user id -> session-feedback id -> answer */
    private final Map<String, Map<String, JSONObject>> feedback = new HashMap<>();
    private int nextId = 10000;

    private EventServer(int port) throws IOException, JSONException {
        try (InputStream seed = EventServer.class.getResourceAsStream("/server/seed.json")) {
            data = new JSONObject(new String(seed.readAllBytes(), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Starts a server on loopback; port 0 takes a free one.
     */
    public static EventServer start(int port) throws IOException, JSONException {
        EventServer server = new EventServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * @return what to type into the login screen's URL field
     */
    public String getAddress() {
        return http.getAddress().getHostString() + ":" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The push token the app registered for the user, or null.
     */
    public synchronized String getToken(String userId) {
        return tokens.get(userId);
    }

    /**
     * The session-feedback answer the user sent for a question, or null.
     */
    public synchronized String getFeedback(String userId, String sessionFeedbackId) throws JSONException {
        JSONObject answer = feedback.containsKey(userId) ? feedback.get(userId).get(sessionFeedbackId) : null;
        return answer == null ? null : answer.getString("answer");
    }

    public static void main(String[] args) throws Exception {
        EventServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Event server stand-in running; type " + server.getAddress() + " into the login screen's URL field.");
        Thread.currentThread().join();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                JSONObject file = find("files", "file", path.substring("/files/".length()));
                reply(exchange, file == null ? 404 : 200, "text/plain", file == null ? "Not found".getBytes(StandardCharsets.UTF_8)
                        : file.getString("content").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/images/")) {
                reply(exchange, 200, "image/png", picture(path));
                return;
            }
            Map<String, String> parameters = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String user = sessions.get(cookie(exchange));
            JSONObject answer = new JSONObject();
            try {
                answer.put("data", answer(exchange, path.replaceFirst("^/1/", ""), parameters, user));
                answer.put("status", "success");
            } catch (Refusal refusal) {
                answer.put("status", "error").put("message", refusal.getMessage());
            }
            reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A request the server refuses, with the reason the app shows. */
    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private Object answer(HttpExchange exchange, String action, Map<String, String> p, String user) throws JSONException, Refusal {
        if (action.equals("login")) {
            JSONObject account = find("users", "email", p.get("email"));
            if (account == null || !account.getString("password").equals(p.get("password"))) {
                throw new Refusal("Invalid email or password");
            }
            String session = UUID.randomUUID().toString();
            sessions.put(session, account.getString("id"));
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
            return person(account.getString("id"), null);
        }
        if (action.equals("push_token")) {
            tokens.put(p.get("user_id"), p.get("reg_id"));
            return new JSONObject();
        }
        if (user == null) {
            throw new Refusal("Please log in");
        }
        switch (action) {
            case "events": {
                JSONArray events = new JSONArray();
                for (JSONObject membership : all("event_attendees", "attendee_id", user)) {
                    JSONObject event = copy(find("events", "id", membership.getString("event_id")));
                    event.put("invitation_token", membership.getString("invitation_token"));
                    event.put("role", membership.getString("category"));
                    for (String picture : new String[]{"organizer_icon_path", "banner_image_path"}) {
                        if (!event.getString(picture).isEmpty()) {
                            event.put(picture, url(exchange, event.getString(picture)));
                        }
                    }
                    events.put(event);
                }
                return events;
            }
            case "event_attendee": {
                if (membership(p.get("event_id"), p.get("user_id")) == null) {
                    throw new Refusal("Not an attendee of this event");
                }
                return person(p.get("user_id"), p.get("event_id"));
            }
            case "attendees": {
                JSONArray attendees = new JSONArray();
                for (JSONObject membership : all("event_attendees", "event_id", p.get("event_id"))) {
                    attendees.put(person(membership.getString("attendee_id"), p.get("event_id")));
                }
                return attendees;
            }
            case "agendas": {
                JSONArray agendas = new JSONArray();
                Map<String, JSONObject> answered = feedback.containsKey(p.get("user_id")) ? feedback.get(p.get("user_id")) : new HashMap<String, JSONObject>();
                for (JSONObject agenda : all("agendas", "event_id", p.get("event_id"))) {
                    agenda = copy(agenda);
                    JSONArray programmes = agenda.getJSONArray("programmes");
                    for (int i = 0; i < programmes.length(); i++) {
                        JSONObject programme = programmes.getJSONObject(i);
                        boolean submitted = false;
                        for (JSONObject answer : answered.values()) {
                            submitted |= answer.getString("programme_id").equals(programme.getString("id"));
                        }
                        programme.put("submitted", submitted);
                    }
                    agendas.put(agenda);
                }
                return agendas;
            }
            case "questions": {
                // the newest first
                JSONArray questions = new JSONArray();
                List<JSONObject> asked = all("questions", "programme_id", p.get("programme_id"));
                Collections.reverse(asked);
                for (JSONObject question : asked) {
                    JSONObject row = copy(question);
                    row.put("vote", question.optJSONArray("voters") != null && question.getJSONArray("voters").toString().contains("\"" + user + "\""));
                    row.put("answered", !question.getString("answer").isEmpty());
                    row.remove("voters");
                    questions.put(row);
                }
                return questions;
            }
            case "create_question": {
                if (p.get("question") == null || p.get("question").isEmpty()) {
                    throw new Refusal("Question cannot be empty");
                }
                JSONObject question = new JSONObject().put("id", String.valueOf(nextId++)).put("programme_id", p.get("programme_id"))
                        .put("question", p.get("question")).put("answer", "").put("vote_count", 0).put("asked_by", user);
                data.getJSONArray("questions").put(question);
                return new JSONObject().put("id", question.getString("id"));
            }
            case "vote_question": {
                JSONObject question = required("questions", p.get("question_id"));
                question.put("vote_count", question.getInt("vote_count") + 1);
                if (!question.has("voters")) {
                    question.put("voters", new JSONArray());
                }
                question.getJSONArray("voters").put(user);
                return new JSONObject().put("vote_count", question.getInt("vote_count"));
            }
            case "answer_question": {
                required("questions", p.get("question_id")).put("answer", p.get("answer"));
                return new JSONObject();
            }
            case "session_feedback": {
                // a selection sends -1 when no option is chosen
                if (Integer.valueOf(-1).equals(new JSONObject(p.get("answer")).opt("answer"))) {
                    throw new Refusal("Choose an option");
                }
                if (!feedback.containsKey(user)) {
                    feedback.put(user, new HashMap<String, JSONObject>());
                }
                feedback.get(user).put(p.get("session_feedback_id"), new JSONObject().put("programme_id", p.get("programme_id"))
                        .put("event_id", p.get("event_id")).put("answer", p.get("answer")));
                return new JSONObject();
            }
            case "files": {
                JSONArray files = new JSONArray();
                for (JSONObject file : all("files", "event_id", p.get("event_id"))) {
                    files.put(new JSONObject().put("id", file.getString("id")).put("name", file.getString("name"))
                            .put("download_url", url(exchange, "/files/" + file.getString("file"))));
                }
                return files;
            }
            case "accommodations":
                return new JSONArray(all("accommodations", "event_id", p.get("event_id")));
            case "messages":
                return messages(p, user);
            case "registration": {
                JSONObject membership = null;
                for (JSONObject candidate : all("event_attendees", "invitation_token", p.get("invitation_token"))) {
                    if (candidate.getString("event_id").equals(p.get("event_id"))) {
                        membership = candidate;
                    }
                }
                if (membership == null) {
                    throw new Refusal("Unknown invitation token");
                }
                if (membership.getBoolean("registered")) {
                    throw new Refusal("Already registered");
                }
                membership.put("registered", true);
                return new JSONObject();
            }
            default:
                throw new Refusal("Unknown request " + action);
        }
    }

    /** type 3: my conversations; 4: a conversation's messages; 1: send a message. */
    private Object messages(Map<String, String> p, String user) throws JSONException, Refusal {
        String type = p.get("type");
        if ("3".equals(type)) {
            JSONArray conversations = new JSONArray();
            JSONArray all = data.getJSONArray("conversations");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getJSONArray("participants").toString().contains("\"" + user + "\"")) {
                    conversations.put(all.getJSONObject(i));
                }
            }
            return conversations;
        }
        if ("4".equals(type)) {
            JSONArray messages = new JSONArray();
            for (JSONObject message : all("messages", "conversation_id", p.get("message_id"))) {
                messages.put(message(message));
            }
            return messages;
        }
        if (!"1".equals(type)) {
            throw new Refusal("Unknown message request");
        }
        JSONObject conversation;
        String receiver;
        if (p.get("conversation_id") != null) {
            conversation = required("conversations", p.get("conversation_id"));
            JSONArray participants = conversation.getJSONArray("participants");
            receiver = participants.getString(0).equals(user) ? participants.getString(1) : participants.getString(0);
        } else {
            receiver = p.get("receipt_id");
            if (find("users", "id", receiver) == null) {
                throw new Refusal("Unknown receiver");
            }
            String body = p.get("body");
            conversation = new JSONObject().put("id", String.valueOf(nextId++))
                    .put("subject", body.length() > 40 ? body.substring(0, 40) : body)
                    .put("participants", new JSONArray().put(user).put(receiver));
            data.getJSONArray("conversations").put(conversation);
        }
        JSONObject message = new JSONObject().put("id", String.valueOf(nextId++)).put("conversation_id", conversation.getString("id"))
                .put("sender_id", user).put("receiver_id", receiver).put("content", p.get("body"))
                .put("created_date", System.currentTimeMillis());
        data.getJSONArray("messages").put(message);
        return message(message);
    }

    private JSONObject message(JSONObject message) throws JSONException {
        JSONObject sender = find("users", "id", message.getString("sender_id"));
        JSONObject receiver = find("users", "id", message.getString("receiver_id"));
        return copy(message).put("sender_name", sender.getString("name")).put("sender_photo", sender.getString("picture"))
                .put("receiver_name", receiver.getString("name")).put("receiver_photo", receiver.getString("picture"));
    }

    /** A user without password; with an event, also the user's category, position and token there. */
    private JSONObject person(String userId, String eventId) throws JSONException {
        JSONObject person = copy(find("users", "id", userId));
        person.remove("password");
        JSONObject membership = eventId == null ? null : membership(eventId, userId);
        person.put("category", membership == null ? "" : membership.getString("category"));
        person.put("event_position", membership == null ? "" : membership.getString("event_position"));
        if (membership != null) {
            person.put("invitation_token", membership.getString("invitation_token"));
        }
        return person;
    }

    private JSONObject membership(String eventId, String userId) throws JSONException {
        for (JSONObject membership : all("event_attendees", "event_id", eventId)) {
            if (membership.getString("attendee_id").equals(userId)) {
                return membership;
            }
        }
        return null;
    }

    private JSONObject required(String list, String id) throws JSONException, Refusal {
        JSONObject item = find(list, "id", id);
        if (item == null) {
            throw new Refusal("Not found");
        }
        return item;
    }

    private JSONObject find(String list, String key, String value) throws JSONException {
        List<JSONObject> found = all(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JSONObject> all(String list, String key, String value) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                found.add(items.getJSONObject(i));
            }
        }
        return found;
    }

    private static JSONObject copy(JSONObject object) throws JSONException {
        return new JSONObject(object.toString());
    }

    private static String url(HttpExchange exchange, String path) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + path;
    }

    private static String cookie(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        for (String part : header == null ? new String[0] : header.split(";")) {
            if (part.trim().startsWith("session=")) {
                return part.trim().substring("session=".length());
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return parameters;
    }

    /** An event picture: a solid square, blue for the organiser's icon, orange for the banner. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int colour = path.contains("organizer") ? 0x3F51B5 : 0xFF8F00;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
