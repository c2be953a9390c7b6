// Stand-in of the Congress Home server for running and testing the app: the /mapi REST API, the files and the STOMP voting socket, served by OkHttp's MockWebServer from eurocorr2020.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The server keeps its data as one mutable JSON tree ({@link #data()}): an array of records per kind, each record with the
 * fields of the app's entity and the id of its parent. Each answer nests the children (days in programmes, items in
 * categories, ...) the way the app's synchronizer expects them.
 */
public class CongressHomeServer {

    private static final ZoneId PRAGUE = ZoneId.of("Europe/Prague");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Pattern NOW = Pattern.compile("@now(?:([+-]\\d+)([mhd]))?");
    private static final Pattern DAY = Pattern.compile("@d(-?\\d+)(?: (\\d{1,2}):(\\d{2}))?");

    private static final Pattern EVENT = Pattern.compile("/mapi/event-by-code/([^/]+)");
    private static final Pattern VOTE = Pattern.compile("/mapi/events/(\\d+)/vote-by-code/([^/]+)");
    private static final Pattern CAST = Pattern.compile("/mapi/programmeitemvotechoices/(\\d+)/vote");
    private static final Pattern LIST = Pattern.compile("/mapi/([a-z]+)/(\\d+)/([a-z]+)");
    private static final List<String> LISTS = Arrays.asList("events/persons", "events/institutes", "events/menuitems",
            "menuitems/programmes", "menuitems/socialnetworks", "menuitems/messagecategories", "menuitems/exhibitorcategories",
            "menuitems/infocategories", "menuitems/listcategories", "menuitems/partnercategories", "menuitems/surveycategories",
            "messagecategories/messageitems", "exhibitorcategories/exhibitoritems", "infocategories/infoitems",
            "listcategories/listitems", "partnercategories/partneritems", "surveycategories/surveyitems");

    /** The lists nested in a record: kind, field, kind of the children, field of the children holding the parent id. */
    private static final String[][] NESTED = {
            {"events", "intros", "intros", "event"},
            {"persons", "personInstitutes", "personInstitutes", "personId"},
            {"menuItems", "children", "menuItems", "parent"},
            {"programmes", "programmeDays", "programmeDays", "programme"},
            {"programmeDays", "programmeHalls", "programmeHalls", "programmeDay"},
            {"programmeHalls", "programmeItems", "programmeItems", "programmeHall"},
            {"programmeItems", "children", "programmeItems", "parent"},
            {"programmeItems", "persons", "programmeItemPersons", "programmeItem"},
            {"programmeItems", "tags", "programmeItemTags", "programmeItem"},
            {"messageCategories", "messageItems", "messageItems", "messageCategory"},
            {"exhibitorCategories", "exhibitorItems", "exhibitorItems", "exhibitorCategory"},
            {"infoCategories", "infoItems", "infoItems", "infoCategory"},
            {"listCategories", "listItems", "listItems", "listCategory"},
            {"partnerCategories", "partnerItems", "partnerItems", "partnerCategory"},
            {"surveyCategories", "surveyItems", "surveyItems", "surveyCategory"},
            {"surveyItems", "surveyQuestions", "surveyQuestions", "surveyItem"},
            {"surveyQuestions", "surveyAnswers", "surveyAnswers", "surveyQuestion"},
            {"votes", "choices", "voteChoices", "programmeItemVote"}};

    /** The records embedded in a record: kind, field, kind of the embedded record, field holding its id. */
    private static final String[][] EMBEDDED = {
            {"personInstitutes", "institute", "institutes", "instituteId"},
            {"programmeItemPersons", "person", "persons", "personId"},
            {"programmeItemTags", "programmeTag", "programmeTags", "programmeTagId"}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ZonedDateTime started = ZonedDateTime.now(PRAGUE).truncatedTo(ChronoUnit.SECONDS);
    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;

    private final List<JsonObject> rates = new CopyOnWriteArrayList<>();
    private final List<JsonObject> questions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> surveyData = new CopyOnWriteArrayList<>();
    private final List<Long> votes = new CopyOnWriteArrayList<>();
    private long received;
    private volatile long delay;

    /** STOMP subscriptions of each open socket: subscription id to destination. */
    private final Map<WebSocket, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    private final WebSocketListener stomp = new Stomp();
    private long messageId;

    public CongressHomeServer() {
        try (Reader reader = new InputStreamReader(
                CongressHomeServer.class.getResourceAsStream("eurocorr2020.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveDates(data);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = CongressHomeServer.this.dispatch(request);
                return delay > 0 ? response.setHeadersDelay(delay, TimeUnit.MILLISECONDS) : response;
            }
        });
    }

    public static void main(String[] args) throws IOException {
        CongressHomeServer server = new CongressHomeServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(server.url());
    }

    /** Starts on the port (0 = any free port) of localhost. */
    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL without a trailing slash, e.g. http://localhost:8765 (the WebSocket is ws://localhost:8765/ws/websocket). */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** Answers each later request only after the given time, as over a slow network. */
    public void delay(long millis) {
        delay = millis;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The data served, one array per kind (events, menuItems, programmeItems, messageItems, ...); changes show in the next answers. */
    public JsonObject data() {
        return data;
    }

    /** The record of the kind with the id, or null. */
    public JsonObject find(String kind, long id) {
        for (JsonElement record : records(kind)) {
            if (record.getAsJsonObject().get("id").getAsLong() == id) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lecture rates received by PUT /mapi/programmeitemrates, with the id given by the server. */
    public List<JsonObject> rates() {
        return rates;
    }

    /** The questions received by PUT /mapi/programmeitemquestions, with the id given by the server. */
    public List<JsonObject> questions() {
        return questions;
    }

    /** The survey answers received by PUT /mapi/surveydatas/receive, with the id given by the server. */
    public List<JsonObject> surveyData() {
        return surveyData;
    }

    /** The ids of the vote choices voted for, in order. */
    public List<Long> votes() {
        return votes;
    }

    /** A date as the server writes it, e.g. for a changed record's updatedOn. */
    public static String iso(Date date) {
        return ISO.format(date.toInstant().atZone(PRAGUE));
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        String path = "/" + String.join("/", request.getRequestUrl().pathSegments());
        String method = request.getMethod();
        if (path.equals("/ws/websocket")) {
            return new MockResponse().withWebSocketUpgrade(stomp);
        }
        Matcher m;
        if (method.equals("GET")) {
            if (path.startsWith("/files/")) {
                return file(path);
            }
            if ((m = EVENT.matcher(path)).matches()) {
                for (JsonElement event : records("events")) {
                    if (m.group(1).equals(event.getAsJsonObject().get("code").getAsString())) {
                        return json(nest("events", event.getAsJsonObject()));
                    }
                }
            } else if ((m = VOTE.matcher(path)).matches()) {
                if (find("events", Long.parseLong(m.group(1))) != null) {
                    for (JsonElement vote : records("votes")) {
                        if (m.group(2).equals(vote.getAsJsonObject().get("code").getAsString())) {
                            return json(vote(vote.getAsJsonObject()));
                        }
                    }
                    // no vote under the code: a null answer, what VotingFragment checks for (vote == null), not an error
                    return json(JsonNull.INSTANCE);
                }
            } else if ((m = LIST.matcher(path)).matches() && LISTS.contains(m.group(1) + "/" + m.group(3))) {
                String parentKind = kind(m.group(1));
                JsonObject parent = find(parentKind, Long.parseLong(m.group(2)));
                if (parent != null) {
                    String foreignKey = parentKind.endsWith("ies")
                            ? parentKind.substring(0, parentKind.length() - 3) + "y"
                            : parentKind.substring(0, parentKind.length() - 1);
                    return json(children(kind(m.group(3)), foreignKey, parent.get("id")));
                }
            }
        } else if (method.equals("PUT")) {
            JsonElement body = JsonParser.parseString(request.getBody().readUtf8());
            switch (path) {
                case "/mapi/programmeitemrates":
                    return json(receive(rates, body.getAsJsonObject()));
                case "/mapi/programmeitemquestions":
                    return json(receive(questions, body.getAsJsonObject()));
                case "/mapi/surveydatas/receive":
                    for (JsonElement answer : body.getAsJsonArray()) {
                        receive(surveyData, answer.getAsJsonObject());
                    }
                    return json(new JsonPrimitive(true));
                default:
                    break;
            }
        } else if (method.equals("POST") && (m = CAST.matcher(path)).matches()) {
            JsonObject choice = find("voteChoices", Long.parseLong(m.group(1)));
            if (choice != null) {
                choice.addProperty("votes", choice.get("votes").getAsInt() + 1);
                votes.add(choice.get("id").getAsLong());
                broadcast("/voting/save", vote(find("votes", choice.get("programmeItemVote").getAsLong())));
                // the answer follows the push (as from a server that saves, pushes, then answers)
                return json(nest("voteChoices", choice)).setHeadersDelay(200, TimeUnit.MILLISECONDS);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private JsonArray records(String kind) {
        return data.has(kind) ? data.getAsJsonArray(kind) : new JsonArray();
    }

    /** The kind whose lower-case name is the path segment, e.g. menuitems = menuItems. */
    private String kind(String segment) {
        for (String kind : data.keySet()) {
            if (kind.toLowerCase().equals(segment)) {
                return kind;
            }
        }
        return segment;
    }

    /** The records of the kind under the parent, with their own children; a child record (one with a parent) only under its parent. */
    private JsonArray children(String kind, String foreignKey, JsonElement parentId) {
        JsonArray children = new JsonArray();
        for (JsonElement record : records(kind)) {
            JsonObject child = record.getAsJsonObject();
            if (parentId.equals(child.get(foreignKey))
                    && (foreignKey.equals("parent") || child.get("parent") == null || child.get("parent").isJsonNull())) {
                children.add(nest(kind, child));
            }
        }
        return children;
    }

    private JsonObject nest(String kind, JsonObject record) {
        JsonObject answer = record.deepCopy();
        for (String[] nested : NESTED) {
            if (nested[0].equals(kind)) {
                answer.add(nested[1], children(nested[2], nested[3], record.get("id")));
            }
        }
        for (String[] embedded : EMBEDDED) {
            if (embedded[0].equals(kind)) {
                JsonObject target = find(embedded[2], record.get(embedded[3]).getAsLong());
                if (target != null) {
                    answer.add(embedded[1], nest(embedded[2], target));
                }
            }
        }
        return answer;
    }

    private JsonObject vote(JsonObject vote) {
        JsonObject answer = nest("votes", vote);
        answer.addProperty("serverNow", iso(new Date()));
        return answer;
    }

    private JsonObject receive(List<JsonObject> list, JsonObject record) {
        record.addProperty("id", ++received);
        list.add(record);
        return record;
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private MockResponse file(String path) {
        try (InputStream in = CongressHomeServer.class.getResourceAsStream(path.substring(1))) {
            if (in == null) {
                return new MockResponse().setResponseCode(404);
            }
            String extension = path.substring(path.lastIndexOf('.') + 1);
            Map<String, String> types = new HashMap<>();
            types.put("png", "image/png");
            types.put("pdf", "application/pdf");
            types.put("html", "text/html; charset=utf-8");
            types.put("mp4", "video/mp4");
            return new MockResponse().setHeader("Content-Type", types.getOrDefault(extension, "application/octet-stream"))
                    .setBody(new Buffer().readFrom(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the relative dates of the data file ("@d1 09:00", "@now-20m") with dates. */
    private JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                object.add(key, resolveDates(object.get(key)));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("@")) {
            Matcher now = NOW.matcher(element.getAsString());
            Matcher day = DAY.matcher(element.getAsString());
            ZonedDateTime date;
            if (now.matches()) {
                date = now.group(1) == null ? started : started.plus(Long.parseLong(now.group(1)),
                        now.group(2).equals("m") ? ChronoUnit.MINUTES : now.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.DAYS);
            } else if (day.matches()) {
                date = started.toLocalDate().plusDays(Long.parseLong(day.group(1)))
                        .atTime(day.group(2) == null ? 0 : Integer.parseInt(day.group(2)), day.group(3) == null ? 0 : Integer.parseInt(day.group(3)))
                        .atZone(PRAGUE);
            } else {
                throw new IllegalArgumentException("Unknown date " + element.getAsString());
            }
            return new JsonPrimitive(ISO.format(date));
        }
        return element;
    }

    private void broadcast(String destination, JsonObject body) {
        String json = gson.toJson(body);
        for (Map.Entry<WebSocket, Map<String, String>> socket : subscriptions.entrySet()) {
            for (Map.Entry<String, String> subscription : socket.getValue().entrySet()) {
                if (destination.equals(subscription.getValue())) {
                    socket.getKey().send("MESSAGE\ndestination:" + destination + "\nsubscription:" + subscription.getKey()
                            + "\nmessage-id:" + (++messageId) + "\ncontent-type:application/json\ncontent-length:"
                            + json.getBytes(StandardCharsets.UTF_8).length + "\n\n" + json + "\u0000");
                }
            }
        }
    }

    /** STOMP 1.2 over the WebSocket: CONNECT/STOMP, SUBSCRIBE, UNSUBSCRIBE and DISCONNECT; MESSAGE frames come from {@link #broadcast}. */
    private class Stomp extends WebSocketListener {

        @Override
        public void onMessage(WebSocket socket, String text) {
            for (String frame : text.split("\u0000")) {
                String[] lines = frame.replaceFirst("^[\r\n]+", "").split("\r?\n\r?\n", 2)[0].split("\r?\n");
                Map<String, String> headers = new HashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0) {
                        headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                    }
                }
                switch (lines[0]) {
                    case "CONNECT":
                    case "STOMP":
                        subscriptions.put(socket, new ConcurrentHashMap<>());
                        socket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                        break;
                    case "SUBSCRIBE":
                        subscriptions.computeIfAbsent(socket, s -> new ConcurrentHashMap<>()).put(headers.get("id"), headers.get("destination"));
                        break;
                    case "UNSUBSCRIBE":
                        subscriptions.getOrDefault(socket, new HashMap<>()).remove(headers.get("id"));
                        break;
                    case "DISCONNECT":
                        subscriptions.remove(socket);
                        if (headers.containsKey("receipt")) {
                            socket.send("RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n\u0000");
                        }
                        socket.close(1000, null);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            subscriptions.remove(socket);
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            subscriptions.remove(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            subscriptions.remove(socket);
        }
    }
}
