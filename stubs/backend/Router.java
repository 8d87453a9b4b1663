// Stand-in for the app's back-end: the table of endpoints and the reply forms every call gets.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Finds the endpoint of each request by method and path, checks its x-auth-token unless the
 * endpoint is open, and writes what the endpoint answers as {"success","message","object"}. An
 * endpoint throws Failure for an answer the app reads as failed.
 */
final class Router implements HttpHandler {

    /** What one endpoint does with a request; a Raw answer goes out as it is. */
    interface Endpoint {
        Object answer(Request request) throws IOException;
    }

    /** A failed call: the message goes back with success false and the given HTTP status. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }

        Failure(String message) {
            this(200, message);
        }
    }

    /** A reply that is not in the ServerResponse form: an image, a page, a foreign service's JSON. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One call: its path values, query, headers, body and, past the token check, its employee. */
    static final class Request {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        JsonObject employee;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            body = exchange.getRequestBody().readAllBytes();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        String path(String name) {
            return path.get(name);
        }

        int query(String name, int otherwise) {
            String value = query.get(name);
            return value == null ? otherwise : Integer.parseInt(value);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            return JsonParser.parseString(text());
        }
    }

    private static final Gson GSON = new Gson();

    private record Route(String method, String[] pattern, boolean open, Endpoint endpoint) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Function<String, JsonObject> tokens;

    /**
     * @param tokens the employee an auth token belongs to, or null
     */
    Router(Function<String, JsonObject> tokens) {
        this.tokens = tokens;
    }

    /**
     * Adds an endpoint; {name} in the pattern takes one path segment. Open endpoints take no token.
     */
    Router add(String method, String pattern, boolean open, Endpoint endpoint) {
        routes.add(new Route(method, pattern.split("/"), open, endpoint));
        return this;
    }

    Router add(String method, String pattern, Endpoint endpoint) {
        return add(method, pattern, false, endpoint);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object answer = null;
        Failure failure = null;
        try {
            answer = dispatch(exchange);
        } catch (Failure e) {
            failure = e;
        } catch (RuntimeException e) {
            failure = new Failure(400, "Bad request: " + e.getMessage());
        }
        if (!(answer instanceof Raw)) {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", failure == null);
            reply.addProperty("message", failure == null ? "OK" : failure.getMessage());
            reply.add("object", GSON.toJsonTree(answer));
            answer = new Raw(failure == null ? 200 : failure.status, "application/json; charset=UTF-8",
                    GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = (Raw) answer;
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        exchange.getResponseBody().write(raw.bytes);
        exchange.close();
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        for (Route route : routes) {
            String[] pattern = route.pattern();
            if (!route.method().equals(exchange.getRequestMethod()) || pattern.length != segments.length) {
                continue;
            }
            Map<String, String> values = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                String segment = decode(segments[i]);
                if (pattern[i].startsWith("{")) {
                    values.put(pattern[i].substring(1, pattern[i].length() - 1), segment);
                } else {
                    matches = pattern[i].equals(segment);
                }
            }
            if (!matches) {
                continue;
            }
            Request request = new Request(exchange);
            request.path.putAll(values);
            if (!route.open()) {
                String token = request.header("x-auth-token");
                request.employee = token == null ? null : tokens.apply(token);
                if (request.employee == null) {
                    throw new Failure(403, "Session expired, please log in again.");
                }
            }
            return route.endpoint().answer(request);
        }
        throw new Failure(404, "No endpoint " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
