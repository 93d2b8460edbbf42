// Stand-in for the photo station (the NAS the app backs up to): its WebAPI over HTTP on
// 127.0.0.1, with API discovery, sign-in with a session cookie, and the calls the app makes, over
// state it keeps in memory. Tests and the start command run it; it is not part of the app.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StationServer {

    /** A WebAPI failure: the envelope's error code. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code) {
            super("WebAPI error " + code);
            this.code = code;
        }
    }

    /** One call: its form fields (encrypted fields already opened) and the signed-in account. */
    public static class Call {
        public final Map<String, String> params;
        public final String account;

        Call(Map<String, String> params, String account) {
            this.params = params;
            this.account = account;
        }

        public String get(String name) {
            return params.get(name);
        }
    }

    /** Answers one api/method; the result becomes the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static class Api {
        final int minVersion;
        final int maxVersion;
        final boolean needsSession;
        final Map<String, Handler> methods = new ConcurrentHashMap<>();

        Api(int minVersion, int maxVersion, boolean needsSession) {
            this.minVersion = minVersion;
            this.maxVersion = maxVersion;
            this.needsSession = needsSession;
        }
    }

    public static final int ERROR_UNKNOWN = 100;
    public static final int ERROR_NO_SUCH_API = 102;
    public static final int ERROR_NO_SUCH_METHOD = 103;
    public static final int ERROR_VERSION = 104;
    public static final int ERROR_NO_PERMISSION = 105;
    public static final int ERROR_SESSION_TIMEOUT = 106;
    public static final int ERROR_PARAMETER = 120;
    public static final int ERROR_AUTH_ACCOUNT_PASSWORD = 400;
    public static final int ERROR_AUTH_OTP_REQUIRED = 403;
    public static final int ERROR_AUTH_OTP_INVALID = 404;

    public static final String CIPHER_KEY = "__cipher__";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final java.util.concurrent.ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Api> apis = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final KeyPair keyPair;

    /** The station's own data; the handlers read and change it. */
    public final StationState state = new StationState();

    /** Where the cloud sign-in service answers tokeninfo; null accepts no cloud token. */
    public volatile String cloudUrl;
    /** This station's id at the cloud service. */
    public volatile String stationId = "station-1";

    public StationServer() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/webapi/", this::handleWebApi);
        server.createContext("/webman/pingpong.cgi", exchange -> send(exchange, 200, "{\"success\":true}", null));
        registerCore();
        StationApis.register(this);
        StationLibrary.register(this);
    }

    public StationServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Offers api/method; an API first named here gets the version range given. */
    public void register(String api, String method, int minVersion, int maxVersion, boolean needsSession, Handler handler) {
        apis.computeIfAbsent(api, name -> new Api(minVersion, maxVersion, needsSession)).methods.put(method, handler);
    }

    public void register(String api, String method, Handler handler) {
        register(api, method, 1, 1, true, handler);
    }

    /** Answers one plain HTTP request (e.g. bytes); account is null without a session. */
    public interface RawHandler {
        void handle(HttpExchange exchange, Map<String, String> params, String account) throws IOException;
    }

    /** Offers api at its routed path /webapi/entry.cgi/<api> as plain HTTP, for binary answers. */
    public void registerRaw(String api, RawHandler handler) {
        offer(api);
        server.createContext("/webapi/entry.cgi/" + api, exchange -> {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String sid = cookie(exchange, "id");
            if (sid == null) {
                // Players and other clients without the cookie send the session id in the query.
                sid = params.get("_sid");
            }
            handler.handle(exchange, params, sid == null ? null : sessions.get(sid));
        });
    }

    /** Offers an API whose methods the app does not call here: its presence tells a feature. */
    public void offer(String api) {
        apis.computeIfAbsent(api, name -> new Api(1, 1, true));
    }

    /** Takes an API away, as an older station would not offer it. */
    public void unregister(String api) {
        apis.remove(api);
    }

    private void registerCore() {
        register("SYNO.API.Auth", "login", 1, 7, false, this::login);
        register("SYNO.API.Auth", "logout", 1, 7, false, call -> {
            return null;
        });
        register("SYNO.API.Encryption", "getinfo", 1, 1, false, call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("public_key", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
            data.put("cipherkey", CIPHER_KEY);
            return data;
        });
    }

    private Object login(Call call) throws ApiError {
        String account = call.get("account");
        String token = call.get("cloud_token");
        String signedIn;
        if (token != null && !token.isEmpty()) {
            signedIn = checkCloudToken(token);
            if (signedIn == null || (account != null && !account.isEmpty() && !account.equals(signedIn))) {
                throw new ApiError(ERROR_AUTH_ACCOUNT_PASSWORD);
            }
        } else {
            StationState.User user = state.users.get(account == null ? "" : account);
            if (user == null || user.password == null || !user.password.equals(call.get("passwd"))) {
                throw new ApiError(ERROR_AUTH_ACCOUNT_PASSWORD);
            }
            signedIn = account;
        }
        StationState.User user = state.users.get(signedIn);
        if (user == null) {
            throw new ApiError(ERROR_AUTH_ACCOUNT_PASSWORD);
        }
        if (user.otpCode != null) {
            String otp = call.get("otp_code");
            if (otp == null) {
                throw new ApiError(ERROR_AUTH_OTP_REQUIRED);
            }
            if (!otp.equals(user.otpCode)) {
                throw new ApiError(ERROR_AUTH_OTP_INVALID);
            }
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, signedIn);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sid", sid);
        data.put("account", signedIn);
        return data;
    }

    /** The account the cloud service signed the token for, if it lists this station. */
    private String checkCloudToken(String token) {
        String cloud = cloudUrl;
        if (cloud == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(cloud + "/api/v1/tokeninfo").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject info = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                boolean listed = false;
                for (var id : info.getAsJsonArray("stations")) {
                    listed |= id.getAsString().equals(stationId);
                }
                return listed ? info.get("account").getAsString() : null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Ends every session, as a station restart would. */
    public void expireSessions() {
        sessions.clear();
    }

    private void handleWebApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String setCookie = null;
        Object result;
        try {
            if (path.endsWith("/query.cgi") || path.contains("/query.cgi/")) {
                result = apiTable();
            } else {
                openEncrypted(params);
                String sid = cookie(exchange, "id");
                Call call = new Call(params, sid == null ? null : sessions.get(sid));
                result = dispatch(call);
                if ("SYNO.API.Auth".equals(params.get("api")) && result instanceof Map) {
                    setCookie = "id=" + ((Map<?, ?>) result).get("sid") + "; Path=/";
                } else if ("SYNO.API.Auth".equals(params.get("api")) && "logout".equals(params.get("method"))) {
                    if (sid != null) {
                        sessions.remove(sid);
                    }
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", true);
            if (result != null) {
                envelope.add("data", gson.toJsonTree(result));
            }
            send(exchange, 200, gson.toJson(envelope), setCookie);
        } catch (ApiError e) {
            send(exchange, 200, "{\"success\":false,\"error\":{\"code\":" + e.code + "}}", null);
        }
    }

    private Object dispatch(Call call) throws ApiError {
        Api api = apis.get(String.valueOf(call.get("api")));
        if (api == null) {
            throw new ApiError(ERROR_NO_SUCH_API);
        }
        Handler handler = api.methods.get(String.valueOf(call.get("method")));
        if (handler == null) {
            throw new ApiError(ERROR_NO_SUCH_METHOD);
        }
        int version;
        try {
            version = Integer.parseInt(String.valueOf(call.get("version")));
        } catch (NumberFormatException e) {
            throw new ApiError(ERROR_VERSION);
        }
        if (version < api.minVersion || version > api.maxVersion) {
            throw new ApiError(ERROR_VERSION);
        }
        if (api.needsSession && call.account == null) {
            throw new ApiError(ERROR_SESSION_TIMEOUT);
        }
        return handler.handle(call);
    }

    private Map<String, Object> apiTable() {
        Map<String, Object> table = new LinkedHashMap<>();
        for (Map.Entry<String, Api> entry : apis.entrySet()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("path", "entry.cgi");
            info.put("minVersion", entry.getValue().minVersion);
            info.put("maxVersion", entry.getValue().maxVersion);
            table.put(entry.getKey(), info);
        }
        return table;
    }

    /** Replaces the encrypted field by the pairs it holds. */
    private void openEncrypted(Map<String, String> params) throws ApiError {
        String encrypted = params.remove(CIPHER_KEY);
        if (encrypted == null) {
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
            JsonObject pairs = JsonParser.parseString(json).getAsJsonObject();
            for (String name : pairs.keySet()) {
                params.put(name, pairs.get(name).getAsString());
            }
        } catch (Exception e) {
            throw new ApiError(ERROR_PARAMETER);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>());
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body, String setCookie) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
