// Stand-in for the push service: pairs devices with stations and carries the stations'
// notifications to the paired devices. Bound to 127.0.0.1 on a free port; a test posts
// notifications for a station through postNotification.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paths (JSON in and out, errors as {"error": name}):
 * GET    /v1/devices/{device}/pairs                                the device's pairings
 * POST   /v1/devices/{device}/pairs                                pair {station_id, station_name, sn, category, app_version}
 * DELETE /v1/devices/{device}/pairs[/{station}]                    unpair one or all
 * GET    /v1/devices/{device}/stations/{station}/notifications     the notifications delivered to the device, newest first
 * POST   /v1/devices/{device}/stations/{station}/read              {up_to} marks them read
 */
public class PushServer {

    /** A notification a station sent. category null reaches every paired device. */
    public static final class Notification {
        public final long id;
        public final String stationId;
        public final String category;
        public final String desc;
        public final long time;

        Notification(long id, String stationId, String category, String desc, long time) {
            this.id = id;
            this.stationId = stationId;
            this.category = category;
            this.desc = desc;
            this.time = time;
        }
    }

    /** One device paired with one station, with the notifications delivered to it. */
    public static final class Pair {
        public final String deviceId;
        public final String stationId;
        public final String stationName;
        public final String sn;
        public final String category;
        public final String appVersion;
        public final long pairedTime;
        final List<Notification> inbox = new ArrayList<>();
        final Set<Long> read = new HashSet<>();

        Pair(String deviceId, String stationId, String stationName, String sn, String category,
             String appVersion, long pairedTime) {
            this.deviceId = deviceId;
            this.stationId = stationId;
            this.stationName = stationName;
            this.sn = sn;
            this.category = category;
            this.appVersion = appVersion;
            this.pairedTime = pairedTime;
        }
    }

    private final Object lock = new Object();
    /** device id -> station id -> pairing */
    private final Map<String, LinkedHashMap<String, Pair>> pairs = new HashMap<>();
    /** station id -> every notification it sent */
    private final Map<String, List<Notification>> notifications = new HashMap<>();
    private final Set<String> unsupportedStations = new HashSet<>();
    private long nextId = 1;
    private HttpServer server;

    /** Starts on 127.0.0.1 with a free port and returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/v1/devices/", this::handle);
        server.start();
        return port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * A station sends a notification: it is kept for the station and delivered to every device
     * paired with it whose category matches. Returns its id.
     */
    public long postNotification(String stationId, String category, String desc) {
        synchronized (lock) {
            Notification n = new Notification(nextId++, stationId, category, desc, System.currentTimeMillis());
            notifications.computeIfAbsent(stationId, s -> new ArrayList<>()).add(n);
            for (LinkedHashMap<String, Pair> devicePairs : pairs.values()) {
                Pair p = devicePairs.get(stationId);
                if (p != null && (category == null || category.equals(p.category))) {
                    p.inbox.add(n);
                }
            }
            return n.id;
        }
    }

    /** Marks a station as running a system without push support: pairing it is refused. */
    public void setStationSupported(String stationId, boolean supported) {
        synchronized (lock) {
            if (supported) {
                unsupportedStations.remove(stationId);
            } else {
                unsupportedStations.add(stationId);
            }
        }
    }

    /** Stations the device is paired with, in pairing order. */
    public List<String> pairedStations(String deviceId) {
        synchronized (lock) {
            LinkedHashMap<String, Pair> devicePairs = pairs.get(deviceId);
            return devicePairs == null ? new ArrayList<>() : new ArrayList<>(devicePairs.keySet());
        }
    }

    /** The live pairing record, or null. */
    public Pair getPair(String deviceId, String stationId) {
        synchronized (lock) {
            LinkedHashMap<String, Pair> devicePairs = pairs.get(deviceId);
            return devicePairs == null ? null : devicePairs.get(stationId);
        }
    }

    /** Devices with at least one pairing. */
    public List<String> devices() {
        synchronized (lock) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, LinkedHashMap<String, Pair>> e : pairs.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    list.add(e.getKey());
                }
            }
            return list;
        }
    }

    /** Every notification the station sent, oldest first. */
    public List<Notification> notifications(String stationId) {
        synchronized (lock) {
            List<Notification> list = notifications.get(stationId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** Whether the device has read the notification. */
    public boolean isRead(String deviceId, String stationId, long notificationId) {
        synchronized (lock) {
            Pair p = getPair(deviceId, stationId);
            return p != null && p.read.contains(notificationId);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String[] parts = path.substring("/v1/devices/".length()).split("/", -1);
            List<String> seg = new ArrayList<>();
            for (String part : parts) {
                seg.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
            }
            String method = ex.getRequestMethod();
            if (seg.size() < 2 || seg.get(0).isEmpty()) {
                sendError(ex, 404, "not_found");
                return;
            }
            String device = seg.get(0);
            if (seg.size() == 2 && "pairs".equals(seg.get(1))) {
                if ("GET".equals(method)) {
                    listPairs(ex, device);
                } else if ("POST".equals(method)) {
                    pair(ex, device);
                } else if ("DELETE".equals(method)) {
                    unpair(ex, device, null);
                } else {
                    sendError(ex, 405, "method_not_allowed");
                }
            } else if (seg.size() == 3 && "pairs".equals(seg.get(1)) && "DELETE".equals(method)) {
                unpair(ex, device, seg.get(2));
            } else if (seg.size() == 4 && "stations".equals(seg.get(1)) && "notifications".equals(seg.get(3))
                    && "GET".equals(method)) {
                listNotifications(ex, device, seg.get(2));
            } else if (seg.size() == 4 && "stations".equals(seg.get(1)) && "read".equals(seg.get(3))
                    && "POST".equals(method)) {
                markRead(ex, device, seg.get(2));
            } else {
                sendError(ex, 404, "not_found");
            }
        } finally {
            ex.close();
        }
    }

    private void listPairs(HttpExchange ex, String device) throws IOException {
        JsonArray list = new JsonArray();
        synchronized (lock) {
            LinkedHashMap<String, Pair> devicePairs = pairs.get(device);
            if (devicePairs != null) {
                for (Pair p : devicePairs.values()) {
                    list.add(toJson(p));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("device_id", device);
        body.add("pairs", list);
        sendJson(ex, 200, body);
    }

    private void pair(HttpExchange ex, String device) throws IOException {
        JsonObject in = readJson(ex);
        String stationId = in == null ? null : string(in, "station_id");
        if (stationId == null || stationId.isEmpty()) {
            sendError(ex, 400, "station_id_required");
            return;
        }
        JsonObject out;
        synchronized (lock) {
            if (unsupportedStations.contains(stationId)) {
                out = null;
            } else {
                LinkedHashMap<String, Pair> devicePairs = pairs.computeIfAbsent(device, d -> new LinkedHashMap<>());
                Pair old = devicePairs.get(stationId);
                Pair p = new Pair(device, stationId, string(in, "station_name"), string(in, "sn"),
                        string(in, "category"), string(in, "app_version"),
                        old != null ? old.pairedTime : System.currentTimeMillis());
                if (old != null) {
                    // pairing again keeps what was delivered
                    p.inbox.addAll(old.inbox);
                    p.read.addAll(old.read);
                }
                devicePairs.put(stationId, p);
                out = toJson(p);
            }
        }
        if (out == null) {
            sendError(ex, 409, "station_unsupported");
            return;
        }
        sendJson(ex, 200, out);
    }

    private void unpair(HttpExchange ex, String device, String stationId) throws IOException {
        boolean found;
        synchronized (lock) {
            LinkedHashMap<String, Pair> devicePairs = pairs.get(device);
            if (stationId == null) {
                found = true;
                pairs.remove(device);
            } else {
                found = devicePairs != null && devicePairs.remove(stationId) != null;
            }
        }
        if (!found) {
            sendError(ex, 404, "not_paired");
            return;
        }
        sendJson(ex, 200, new JsonObject());
    }

    private void listNotifications(HttpExchange ex, String device, String stationId) throws IOException {
        JsonArray list = new JsonArray();
        synchronized (lock) {
            Pair p = getPair(device, stationId);
            if (p == null) {
                sendError(ex, 404, "not_paired");
                return;
            }
            for (int i = p.inbox.size() - 1; i >= 0; i--) {
                Notification n = p.inbox.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", n.id);
                o.addProperty("category", n.category);
                o.addProperty("desc", n.desc);
                o.addProperty("time", n.time);
                o.addProperty("read", p.read.contains(n.id));
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("notifications", list);
        sendJson(ex, 200, body);
    }

    private void markRead(HttpExchange ex, String device, String stationId) throws IOException {
        JsonObject in = readJson(ex);
        JsonElement upTo = in == null ? null : in.get("up_to");
        if (upTo == null || !upTo.isJsonPrimitive()) {
            sendError(ex, 400, "up_to_required");
            return;
        }
        long last;
        try {
            last = upTo.getAsLong();
        } catch (NumberFormatException e) {
            sendError(ex, 400, "up_to_required");
            return;
        }
        int count = 0;
        synchronized (lock) {
            Pair p = getPair(device, stationId);
            if (p == null) {
                sendError(ex, 404, "not_paired");
                return;
            }
            for (Notification n : p.inbox) {
                if (n.id <= last && p.read.add(n.id)) {
                    count++;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("marked", count);
        sendJson(ex, 200, body);
    }

    private static JsonObject toJson(Pair p) {
        JsonObject o = new JsonObject();
        o.addProperty("station_id", p.stationId);
        o.addProperty("station_name", p.stationName);
        o.addProperty("sn", p.sn);
        o.addProperty("category", p.category);
        o.addProperty("paired_time", p.pairedTime);
        return o;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        String text;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            text = out.toString(StandardCharsets.UTF_8);
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static void sendError(HttpExchange ex, int status, String error) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        sendJson(ex, status, body);
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
