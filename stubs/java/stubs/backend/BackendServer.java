/*
 * Stand-in for the app's REST backend, used by the tests and the README start command.
 * It is not part of the app. It serves the newsletters from newsletters.json and keeps
 * all per-device state (read items, clicks, shares, tokens, settings) in memory.
 * The device is identified by the value of the Authorization header.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final String[] LIST_FIELDS = {
            "body", "category", "id", "language", "publish_at", "thumbnail",
            "published", "read", "title", "sharing_newsletter_url"};
    private static final String[] DETAIL_FIELDS = {
            "body", "category", "id", "additional_images", "video", "language", "publish_at",
            "published", "title_image", "title", "link_text", "link_url", "sharing_newsletter_url"};
    private static final String[] SETTINGS_STRINGS = {"device_language", "device_os", "device_uid"};
    private static final String[] SETTINGS_BOOLEANS = {
            "discounts_and_promotions", "in_house_production", "new_fabrics",
            "new_patterns", "new_plotterfiles", "new_sewing_equiment"};

    private static final Pattern NEWSLETTER = Pattern.compile("/newsletters/([^/]+)");
    private static final Pattern SHARED = Pattern.compile("/newsletters/([^/]+)/shared");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<JsonObject> newsletters;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final AtomicInteger requestCount = new AtomicInteger();

    // Per-device state, keyed by the Authorization header. Guarded by "this".
    private final Map<String, Set<Integer>> read = new HashMap<>();
    private final Map<String, List<String>> clicks = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> shares = new HashMap<>();
    private final Map<String, List<String>> tokens = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();

    private BackendServer(int port) throws IOException {
        newsletters = loadNewsletters();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in running at " + backend.baseUrl());
        // The server's threads are not daemon threads, so the JVM keeps running.
    }

    // ---- read accessors for tests ----

    public synchronized List<String> tokensOf(String device) {
        return new ArrayList<>(tokens.getOrDefault(device, List.of()));
    }

    public synchronized List<String> clicksOf(String device) {
        return new ArrayList<>(clicks.getOrDefault(device, List.of()));
    }

    public synchronized List<Map<String, Object>> sharesOf(String device) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> share : shares.getOrDefault(device, List.of())) {
            copy.add(new LinkedHashMap<>(share));
        }
        return copy;
    }

    public synchronized boolean isRead(String device, int id) {
        return read.getOrDefault(device, Set.of()).contains(id);
    }

    public int requestCount() {
        return requestCount.get();
    }

    // ---- HTTP handling ----

    /** Thrown inside a handler to answer with an error status. */
    private static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        int status = 200;
        JsonElement answer;
        try {
            answer = route(exchange);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            answer = error;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange exchange) throws IOException {
        String device = exchange.getRequestHeaders().getFirst("Authorization");
        if (device == null || device.isBlank()) {
            throw new HttpError(401, "missing device id in Authorization header");
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher newsletter = NEWSLETTER.matcher(path);
        Matcher shared = SHARED.matcher(path);

        if (method.equals("GET") && path.equals("/newsletters")) {
            return listNewsletters(device);
        } else if (method.equals("GET") && newsletter.matches()) {
            return newsletterDetails(device, findNewsletter(newsletter.group(1)));
        } else if (method.equals("POST") && path.equals("/clicked_buttons")) {
            return clickedButton(device, readBody(exchange));
        } else if (method.equals("PUT") && shared.matches()) {
            return sharedNewsletter(device, findNewsletter(shared.group(1)), readBody(exchange));
        } else if (method.equals("PUT") && path.equals("/device_tokens")) {
            return deviceToken(device, readBody(exchange));
        } else if (method.equals("GET") && path.equals("/settings")) {
            return getSettings(device);
        } else if (method.equals("PUT") && path.equals("/settings")) {
            return putSettings(device, readBody(exchange));
        }
        throw new HttpError(404, "not found");
    }

    // ---- endpoints ----

    private synchronized JsonArray listNewsletters(String device) {
        JsonArray list = new JsonArray();
        for (JsonObject item : newsletters) {
            JsonObject entry = pick(item, LIST_FIELDS);
            entry.addProperty("read", isRead(device, item.get("id").getAsInt()));
            list.add(entry);
        }
        return list;
    }

    private synchronized JsonObject newsletterDetails(String device, JsonObject item) {
        read.computeIfAbsent(device, d -> new HashSet<>()).add(item.get("id").getAsInt());
        return pick(item, DETAIL_FIELDS);
    }

    private synchronized JsonObject clickedButton(String device, JsonObject body) {
        JsonElement newsId = body.get("news_id");
        if (newsId == null || !newsId.isJsonPrimitive()) {
            throw new HttpError(400, "news_id missing");
        }
        findNewsletter(newsId.getAsString());
        clicks.computeIfAbsent(device, d -> new ArrayList<>()).add(newsId.getAsString());
        JsonObject answer = new JsonObject();
        answer.add("news_id", newsId);
        return answer;
    }

    private synchronized JsonObject sharedNewsletter(String device, JsonObject item, JsonObject body) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("id", item.get("id").getAsInt());
        share.put("device_uid", stringOrNull(body, "device_uid"));
        share.put("device_os", stringOrNull(body, "device_os"));
        share.put("device_language", stringOrNull(body, "device_language"));
        shares.computeIfAbsent(device, d -> new ArrayList<>()).add(share);
        JsonObject answer = new JsonObject();
        answer.addProperty("shared", true);
        return answer;
    }

    private synchronized JsonObject deviceToken(String device, JsonObject body) {
        String token = stringOrNull(body, "device_fcm_token");
        if (token == null || token.isEmpty()) {
            throw new HttpError(400, "device_fcm_token missing");
        }
        tokens.computeIfAbsent(device, d -> new ArrayList<>()).add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("stored", true);
        return answer;
    }

    private synchronized JsonObject getSettings(String device) {
        return settingsOf(device).deepCopy();
    }

    private synchronized JsonObject putSettings(String device, JsonObject body) {
        JsonObject updated = settingsOf(device).deepCopy();
        for (String key : SETTINGS_STRINGS) {
            if (body.has(key)) {
                JsonElement value = body.get(key);
                if (!value.isJsonNull() && !(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString())) {
                    throw new HttpError(400, key + " must be a string or null");
                }
                updated.add(key, value);
            }
        }
        for (String key : SETTINGS_BOOLEANS) {
            if (body.has(key)) {
                JsonElement value = body.get(key);
                if (!(value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean())) {
                    throw new HttpError(400, key + " must be true or false");
                }
                updated.add(key, value);
            }
        }
        updated.addProperty("device_uid", device);
        settings.put(device, updated);
        JsonObject answer = new JsonObject();
        answer.addProperty("saved", true);
        return answer;
    }

    // ---- helpers ----

    /** The stored settings of a device, created from the defaults on first use. */
    private JsonObject settingsOf(String device) {
        return settings.computeIfAbsent(device, d -> {
            JsonObject defaults = new JsonObject();
            defaults.add("device_language", JsonNull.INSTANCE);
            defaults.add("device_os", JsonNull.INSTANCE);
            defaults.addProperty("device_uid", d);
            for (String key : SETTINGS_BOOLEANS) {
                defaults.addProperty(key, true);
            }
            return defaults;
        });
    }

    private JsonObject findNewsletter(String id) {
        for (JsonObject item : newsletters) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new HttpError(404, "no newsletter with id " + id);
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement body = gson.fromJson(text, JsonElement.class);
            if (body != null && body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new HttpError(400, "body must be a JSON object");
    }

    private static JsonObject pick(JsonObject source, String[] keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            JsonElement value = source.get(key);
            result.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
        return result;
    }

    private static String stringOrNull(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? value.getAsString() : null;
    }

    private List<JsonObject> loadNewsletters() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("newsletters.json")) {
            if (in == null) {
                throw new IOException("newsletters.json not found next to BackendServer on the class path");
            }
            // Gson reads leniently here, so the comment at the top of the file is allowed.
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : gson.fromJson(reader, JsonArray.class)) {
                items.add(item.getAsJsonObject());
            }
            return items;
        }
    }
}
