// Local replacement for the app's servers (stubs/server, README "Local servers"): the REST side, on
// the JDK's HTTP server. Each channel's handler file adds its routes here.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Http {

    public record Request(String method, String path, String rest, Map<String, String> query, Map<String, String> form,
                          String body, HttpExchange exchange) {
        public JsonObject json() {
            JsonElement element = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    public record Reply(int status, String contentType, String body) {
        public static Reply json(Object value) { return json(200, value); }
        public static Reply json(int status, Object value) { return new Reply(status, "application/json", GSON.toJson(value)); }
        public static Reply text(int status, String text) { return new Reply(status, "text/plain", text); }
        public static Reply empty() { return new Reply(200, "application/json", "{}"); }
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    static final Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    /** Routes by method and path; a path ending in "/*" takes any rest, which the request carries. */
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public Http(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-http");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : Map.of();
            reply = null;
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String[] parts = route.getKey().split(" ", 2);
                if (!parts[0].equals(method)) continue;
                String pattern = parts[1];
                String rest = null;
                if (pattern.endsWith("/*") && path.startsWith(pattern.substring(0, pattern.length() - 1))) {
                    rest = path.substring(pattern.length() - 1);
                } else if (!pattern.equals(path)) {
                    continue;
                }
                reply = route.getValue().handle(new Request(method, path, rest, query, form, body, exchange));
                break;
            }
            if (reply == null) reply = Reply.text(404, "No such call: " + method + " " + path);
        } catch (Exception e) {
            reply = Reply.text(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType() + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            String name = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
