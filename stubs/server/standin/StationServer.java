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
        /** The envelope's error.errors, or null. */
        public final Object errors;

        public ApiError(int code) {
            this(code, null);
        }

        public ApiError(int code, Object errors) {
            super("WebAPI error " + code);
            this.code = code;
            this.errors = errors;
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
        // A device the user trusted at an earlier login sends its token in place of the code; a
        // login with the code that asks to trust the device (enable_device_token) gets one.
        String deviceToken = null;
        if (user.otpCode != null && !user.deviceTokens.contains(String.valueOf(call.get("device_token")))) {
            String otp = call.get("otp_code");
            if (otp == null) {
                throw new ApiError(ERROR_AUTH_OTP_REQUIRED);
            }
            if (!otp.equals(user.otpCode)) {
                throw new ApiError(ERROR_AUTH_OTP_INVALID);
            }
            if ("yes".equals(call.get("enable_device_token"))) {
                deviceToken = UUID.randomUUID().toString();
            }
        }
        checkAppAccess(user);
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, signedIn);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sid", sid);
        data.put("account", signedIn);
        if (deviceToken != null) {
            user.deviceTokens.add(deviceToken);
            data.put("device_token", deviceToken);
        }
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
            send(exchange, 200, "{\"success\":false,\"error\":{\"code\":" + e.code
                    + (e.errors == null ? "" : ",\"errors\":" + gson.toJson(e.errors)) + "}}", null);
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

    // --- Sign-in: who may use the photo app, and the station's HTTPS address ---

    /** The account may not use the photo app on this station. */
    public static final int ERROR_AUTH_NOT_PHOTO_USER = 415;
    /** The account has no space to keep photos in: no home service and no team space. */
    public static final int ERROR_NO_SPACE_ENABLED = 607;

    private volatile javax.net.ssl.SSLServerSocket tlsSocket;

    /** After the password (and code) are right: refusals the station makes from its state. */
    private void checkAppAccess(StationState.User user) throws ApiError {
        if (!user.appAllowed) {
            throw new ApiError(ERROR_AUTH_NOT_PHOTO_USER);
        }
        if (!user.enableHomeService && !state.teamSpaceEnabled) {
            Map<String, Object> errors = new LinkedHashMap<>();
            errors.put("support_home_service", state.supportHomeService);
            throw new ApiError(ERROR_NO_SPACE_ENABLED, errors);
        }
    }

    /**
     * Opens the station's HTTPS port (once) and returns it: TLS with a self-signed certificate the
     * station makes for 127.0.0.1, in front of the same WebAPI as the HTTP port.
     */
    public synchronized int startHttps() throws IOException {
        if (tlsSocket == null) {
            javax.net.ssl.SSLServerSocket socket = (javax.net.ssl.SSLServerSocket) selfSignedContext()
                    .getServerSocketFactory().createServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            tlsSocket = socket;
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try {
                        java.net.Socket client = socket.accept();
                        executor.execute(() -> forward(client));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "station-https");
            accept.setDaemon(true);
            accept.start();
        }
        return tlsSocket.getLocalPort();
    }

    // One TLS connection: its bytes go to the HTTP port and back, until either side closes.
    private void forward(java.net.Socket client) {
        try (java.net.Socket tls = client; java.net.Socket plain = new java.net.Socket("127.0.0.1", port())) {
            Thread up = new Thread(() -> copy(tls, plain), "station-https-up");
            up.setDaemon(true);
            up.start();
            copy(plain, tls);
            up.join(1000);
        } catch (IOException | InterruptedException e) {
            // the connection is gone
        }
    }

    private static void copy(java.net.Socket from, java.net.Socket to) {
        byte[] buffer = new byte[16 * 1024];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // closed from the other side
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    // A new RSA key and a self-signed certificate for 127.0.0.1, made with the JDK's keytool.
    private javax.net.ssl.SSLContext selfSignedContext() throws IOException {
        java.io.File store = java.io.File.createTempFile("station", ".p12");
        store.delete();
        char[] password = "station".toCharArray();
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "station", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "station", "-keypass", "station")
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, password);
            }
            javax.net.ssl.KeyManagerFactory managers =
                    javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, password);
            // The JVM's first TLS provider: the JDK's own, or Conscrypt where the test host installs it.
            javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            store.delete();
        }
    }
}
