// Stand-in for the relay (QuickConnect) service that tells the app where a station is reachable;
// HTTP on 127.0.0.1, state kept in memory. Tests and the start command run it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RelayServer {
    /** The relay's code for an ID it doesn't know. */
    public static final int ERRNO_NOT_FOUND = 4;
    private static final int ERRNO_BAD_REQUEST = 1;

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** "qcId/serviceId" -> addresses, each {host, port}. */
    private final Map<String, List<Map<String, Object>>> services = new ConcurrentHashMap<>();
    private final Map<String, Boolean> https = new ConcurrentHashMap<>();

    public RelayServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Serv.php", this::handle);
    }

    public RelayServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Registers one address of a station's service; the first registered is listed first. */
    public void register(String qcId, String serviceId, String host, int port, boolean isHttps) {
        String key = qcId.toLowerCase() + "/" + serviceId;
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("host", host);
        address.put("port", port);
        services.computeIfAbsent(key, k -> new ArrayList<>()).add(address);
        https.put(key, isHttps);
    }

    public void unregister(String qcId) {
        services.keySet().removeIf(key -> key.startsWith(qcId.toLowerCase() + "/"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            if (request == null || !"get_server_info".equals(request.get("command").getAsString())) {
                answer.addProperty("errno", ERRNO_BAD_REQUEST);
            } else {
                String key = request.get("server_id").getAsString().toLowerCase() + "/" + request.get("service_id").getAsString();
                List<Map<String, Object>> addresses = services.get(key);
                if (addresses == null) {
                    answer.addProperty("errno", ERRNO_NOT_FOUND);
                } else {
                    answer.addProperty("errno", 0);
                    answer.addProperty("https", https.get(key));
                    answer.add("addresses", gson.toJsonTree(addresses));
                }
            }
        } catch (RuntimeException e) {
            answer.addProperty("errno", ERRNO_BAD_REQUEST);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
