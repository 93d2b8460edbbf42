// Stand-in for the cloud sign-in service: the browser sign-in page (OAuth-style code flow), the
// token exchange, the account's station list and the token check a station makes. Bound to
// 127.0.0.1 on a free port; accounts and stations are added by the test through plain methods.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudServer {

    /** One station as the account sees it (role is per account). */
    public static final class Station {
        public final String id;
        public String qcId;
        public String name;
        public String model;
        public String owner;
        public String role;
        public String sn;
        public String status;
        public boolean busy;
        public int major;
        public int minor;
        public int micro;
        public int nano;
        public long build;
        public List<String> capabilities = new ArrayList<>();

        Station(String id) {
            this.id = id;
        }
    }

    private static final class Grant {
        final String account;
        final String clientId;
        final String redirectUri;

        Grant(String account, String clientId, String redirectUri) {
            this.account = account;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
        }
    }

    private final Object lock = new Object();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Station>> stations = new HashMap<>();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Per account, the client (app and site) its last token was issued to. */
    private final Map<String, String> lastClients = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Integer forcedStatus;
    private HttpServer server;

    /** Starts on 127.0.0.1 with a free port and returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/oauth/authorize", this::handleAuthorize);
        server.createContext("/oauth/token", this::handleToken);
        server.createContext("/api/v1/stations", this::handleStations);
        server.createContext("/api/v1/tokeninfo", this::handleTokenInfo);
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

    /** The client id the account's last token was issued to; null before any. */
    public String lastClientId(String account) {
        synchronized (lock) {
            return lastClients.get(account);
        }
    }

    public void addAccount(String account, String password) {
        synchronized (lock) {
            passwords.put(account, password);
            stations.computeIfAbsent(account, a -> new LinkedHashMap<>());
        }
    }

    /** Adds an online, idle station owned by the account, with the admin role. */
    public Station addStation(String account, String id, String qcId, String name) {
        return addStation(account, id, qcId, name, "admin", "online", false);
    }

    public Station addStation(String account, String id, String qcId, String name, String role,
                              String status, boolean busy) {
        synchronized (lock) {
            LinkedHashMap<String, Station> list = stations.get(account);
            if (list == null) {
                throw new IllegalArgumentException("unknown account " + account);
            }
            Station s = new Station(id);
            s.qcId = qcId;
            s.name = name;
            s.owner = account;
            s.role = role;
            s.status = status;
            s.busy = busy;
            s.major = 1;
            s.build = 1;
            list.put(id, s);
            return s;
        }
    }

    /** The live record: fields changed on it show in the next answers. */
    public Station getStation(String account, String id) {
        synchronized (lock) {
            LinkedHashMap<String, Station> list = stations.get(account);
            return list == null ? null : list.get(id);
        }
    }

    public void removeStation(String account, String id) {
        synchronized (lock) {
            LinkedHashMap<String, Station> list = stations.get(account);
            if (list != null) {
                list.remove(id);
            }
        }
    }

    /** Drops every access token of the account, so its next calls get 401. */
    public void revokeTokens(String account) {
        synchronized (lock) {
            tokens.values().removeIf(account::equals);
        }
    }

    /** While set, every endpoint answers with this HTTP status (an outage or a forced upgrade). */
    public void setForcedStatus(Integer status) {
        synchronized (lock) {
            forcedStatus = status;
        }
    }

    /** The account a token belongs to, or null. */
    public String accountOf(String token) {
        synchronized (lock) {
            return tokens.get(token);
        }
    }

    // GET shows the sign-in form; POST checks the password and redirects back with a code.
    private void handleAuthorize(HttpExchange ex) throws IOException {
        try {
            if (answerForced(ex)) {
                return;
            }
            String method = ex.getRequestMethod();
            Map<String, String> params;
            if ("GET".equals(method)) {
                params = parseForm(ex.getRequestURI().getRawQuery());
            } else if ("POST".equals(method)) {
                params = parseForm(readBody(ex));
            } else {
                sendText(ex, 405, "text/plain", "method not allowed");
                return;
            }
            // response_type is never read here, though the OAuth code flow requires
            // response_type=code on this request, and client_id and redirect_uri are taken as
            // given with no registration checked.
            String clientId = params.get("client_id");
            String redirectUri = params.get("redirect_uri");
            String state = params.get("state");
            if (isEmpty(clientId) || isEmpty(redirectUri)) {
                sendText(ex, 400, "text/plain", "client_id and redirect_uri are required");
                return;
            }
            if ("GET".equals(method)) {
                sendText(ex, 200, "text/html; charset=utf-8", form(clientId, redirectUri, state, null));
                return;
            }
            String account = params.get("account");
            String password = params.get("password");
            String code;
            synchronized (lock) {
                String known = account == null ? null : passwords.get(account);
                if (known == null || !known.equals(password)) {
                    code = null;
                } else {
                    code = newSecret();
                    // A code here stays valid until it is exchanged, with no expiry, whereas the
                    // OAuth code flow has codes expire shortly after they are issued.
                    codes.put(code, new Grant(account, clientId, redirectUri));
                }
            }
            if (code == null) {
                sendText(ex, 401, "text/html; charset=utf-8",
                        form(clientId, redirectUri, state, "Wrong account or password."));
                return;
            }
            String location = redirectUri + (redirectUri.contains("?") ? "&" : "?")
                    + "code=" + enc(code) + (state == null ? "" : "&state=" + enc(state));
            ex.getResponseHeaders().set("Location", location);
            ex.sendResponseHeaders(302, -1);
        } finally {
            ex.close();
        }
    }

    // Exchanges a code for an access token; a code works once, for the client and redirect it was
    // given to.
    private void handleToken(HttpExchange ex) throws IOException {
        try {
            if (answerForced(ex)) {
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                sendError(ex, 405, "method_not_allowed");
                return;
            }
            Map<String, String> params = parseForm(readBody(ex));
            if (!"authorization_code".equals(params.get("grant_type"))) {
                sendError(ex, 400, "unsupported_grant_type");
                return;
            }
            String token;
            synchronized (lock) {
                Grant grant = codes.remove(String.valueOf(params.get("code")));
                if (grant == null
                        || !grant.clientId.equals(params.get("client_id"))
                        || !grant.redirectUri.equals(params.get("redirect_uri"))) {
                    token = null;
                } else {
                    token = newSecret();
                    tokens.put(token, grant.account);
                    lastClients.put(grant.account, grant.clientId);
                }
            }
            if (token == null) {
                sendError(ex, 400, "invalid_grant");
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("access_token", token);
            body.addProperty("token_type", "Bearer");
            sendText(ex, 200, "application/json", body.toString());
        } finally {
            ex.close();
        }
    }

    private void handleStations(HttpExchange ex) throws IOException {
        try {
            if (answerForced(ex)) {
                return;
            }
            if (!"GET".equals(ex.getRequestMethod())) {
                sendError(ex, 405, "method_not_allowed");
                return;
            }
            JsonArray list = new JsonArray();
            synchronized (lock) {
                String account = bearerAccount(ex);
                if (account == null) {
                    sendError(ex, 401, "invalid_token");
                    return;
                }
                for (Station s : stations.get(account).values()) {
                    list.add(toJson(s));
                }
            }
            JsonObject body = new JsonObject();
            body.add("stations", list);
            sendText(ex, 200, "application/json", body.toString());
        } finally {
            ex.close();
        }
    }

    private void handleTokenInfo(HttpExchange ex) throws IOException {
        try {
            if (answerForced(ex)) {
                return;
            }
            JsonObject body = new JsonObject();
            synchronized (lock) {
                String account = bearerAccount(ex);
                if (account == null) {
                    sendError(ex, 401, "invalid_token");
                    return;
                }
                JsonArray ids = new JsonArray();
                for (String id : stations.get(account).keySet()) {
                    ids.add(id);
                }
                body.addProperty("account", account);
                body.add("stations", ids);
            }
            sendText(ex, 200, "application/json", body.toString());
        } finally {
            ex.close();
        }
    }

    private boolean answerForced(HttpExchange ex) throws IOException {
        Integer status;
        synchronized (lock) {
            status = forcedStatus;
        }
        if (status == null) {
            return false;
        }
        sendError(ex, status, "forced_status");
        return true;
    }

    // Caller holds the lock.
    private String bearerAccount(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String account = tokens.get(header.substring(7).trim());
        return account != null && stations.containsKey(account) ? account : null;
    }

    private static JsonObject toJson(Station s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("quickconnect_id", s.qcId);
        o.addProperty("name", s.name);
        o.addProperty("model", s.model);
        o.addProperty("owner_name", s.owner);
        o.addProperty("role", s.role);
        o.addProperty("SN", s.sn);
        o.addProperty("status", s.status);
        o.addProperty("is_busy", s.busy);
        JsonObject version = new JsonObject();
        version.addProperty("major", s.major);
        version.addProperty("minor", s.minor);
        version.addProperty("micro", s.micro);
        version.addProperty("nano", s.nano);
        version.addProperty("build", s.build);
        o.add("version", version);
        JsonArray caps = new JsonArray();
        for (String c : s.capabilities) {
            caps.add(c);
        }
        o.add("capabilities", caps);
        return o;
    }

    private static String form(String clientId, String redirectUri, String state, String error) {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><body><h1>Sign in</h1>");
        if (error != null) {
            sb.append("<p>").append(html(error)).append("</p>");
        }
        sb.append("<form method=\"post\" action=\"/oauth/authorize\">")
                .append(hidden("client_id", clientId))
                .append(hidden("redirect_uri", redirectUri))
                .append(state == null ? "" : hidden("state", state))
                .append("<input name=\"account\"><input name=\"password\" type=\"password\">")
                .append("<button type=\"submit\">Sign in</button></form></body></html>");
        return sb.toString();
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + html(value) + "\">";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static void sendError(HttpExchange ex, int status, String error) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        sendText(ex, status, "application/json", body.toString());
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stations of the account, in the order added (for tests that read the state back). */
    public List<String> stationIds(String account) {
        synchronized (lock) {
            LinkedHashMap<String, Station> list = stations.get(account);
            return list == null ? new ArrayList<>() : new ArrayList<>(list.keySet());
        }
    }
}
