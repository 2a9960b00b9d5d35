// A small working replacement for the app's server at http://slots-server.example, which can't be
// had here. POST /fornew (country, language, device) registers a user and answers {"data": token};
// GET /getSRC?token= answers the address to open for a registered token, and an error otherwise.
// It listens on this machine only; the JVM's HTTP proxy settings point the app's requests at it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SlotsServer {

    /** The address of the game, which the app's manifest routes to MainActivity. */
    public static final String GAME_ADDRESS = "http://slots-server.example/game";

    private final HttpServer http;
    private final String gameAddress;
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();

    public SlotsServer(String gameAddress) throws IOException {
        this.gameAddress = gameAddress;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/fornew", this::register);
        http.createContext("/getSRC", this::source);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The form fields of each registered user, by token. */
    public Map<String, Map<String, String>> getUsers() {
        return users;
    }

    public void stop() {
        http.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!"POST".equals(exchange.getRequestMethod())
                || !form.keySet().containsAll(Arrays.asList("country", "language", "device"))) {
            answer(exchange, 400, "{\"error\": \"POST country, language and device\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        users.put(token, form);
        answer(exchange, 200, "{\"data\": \"" + token + "\"}");
    }

    private void source(HttpExchange exchange) throws IOException {
        String token = fields(exchange.getRequestURI().getRawQuery()).get("token");
        if (token == null || !users.containsKey(token)) {
            answer(exchange, 404, "{\"error\": \"unknown token\"}");
            return;
        }
        answer(exchange, 200, gameAddress);
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
