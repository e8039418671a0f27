package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the news backend that ApiComService talks to, which cannot be had. It keeps users,
 * sessions, one-time codes, tags, columns, articles, series and hooks in memory, seeded from seed.json next to
 * this file, and computes every answer from that state and the request. A one-time code is "sent"
 * by putting it in {@link #outbox}, where a test's own call reads it. A request that needs a login
 * must carry a session the server issued (header PA-User-Session) or it gets 401. Run on its own
 * with {@link #main} (port argument, default 8080); tests start it in-process on a free port.
 */
public final class NewsServer {
    /** The last one-time code "sent" to each address. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** The headers of each request served, in order, names in lower case. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> loginTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> series = new ArrayList<>();
    private final List<JsonObject> hooks = new ArrayList<>();
    private final HttpServer http;

    public NewsServer(int port) throws IOException {
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(
                NewsServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("email").getAsString(), u.getAsJsonObject());
        }
        for (JsonElement c : seed.getAsJsonArray("columns")) {
            columns.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
        }
        seed.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsJsonObject()));
        seed.getAsJsonArray("articles").forEach(a -> articles.add(a.getAsJsonObject()));
        seed.getAsJsonArray("series").forEach(o -> series.add(o.getAsJsonObject()));
        seed.getAsJsonArray("hooks").forEach(o -> hooks.add(o.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = new NewsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News stand-in server on http://127.0.0.1:" + server.port());
    }

    /** An answer other than 200, with its message. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
        requests.add(headers);
        int status = 200;
        Object answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            answer = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(),
                    query(ex.getRequestURI().getRawQuery()), json, headers);
        } catch (Refused r) {
            status = r.status;
            JsonObject message = new JsonObject();
            message.addProperty("message", r.getMessage());
            answer = message;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String call, Map<String, String> q, JsonObject body, Map<String, String> headers) {
        switch (call) {
            case "POST /auth/security/otp":
                return sendOtp(text(body, "email"));
            case "POST /auth/security/challenge":
                return challenge(text(body, "email"), text(body, "code"));
            case "POST /auth/login":
                return login(text(body, "token"));
            case "GET /user":
                return users.get(sessionUser(headers));
            case "GET /tags":
                return tags.stream()
                        .filter(flag(q, "isArticleTab")).filter(flag(q, "isNewsflashTab"))
                        .sorted(Comparator.comparingInt(t -> t.get("index").getAsInt()))
                        .collect(Collectors.toList());
            case "GET /articles":
                return articles(q, headers.get("pa-accept-language"));
            case "GET /articles/rank/weekly/search":
                return weeklyRank(q, headers.get("pa-accept-language"));
            case "GET /series":
                return page(series.stream()
                        .filter(flag(q, "isTimeline")).filter(flag(q, "isPinned")).filter(containing(q, "title"))
                        .sorted(Comparator.comparing((JsonObject o) -> text(o, "lastPublishedAt")).reversed()), q, 20);
            case "GET /columns":
                return page(columns.values().stream()
                        .filter(same(q, "id")).filter(same(q, "ownerId")).filter(containing(q, "name"))
                        .sorted(Comparator.comparing((JsonObject o) -> text(o, "lastPostAt")).reversed()), q, 15);
            case "GET /hooks":
                return page(hooks.stream().filter(same(q, "category"))
                        .filter(h -> !"true".equals(q.get("onlyValid")) || h.get("isValid").getAsBoolean()), q, 100);
            default:
                throw new Refused(404, "no such endpoint: " + call);
        }
    }

    private Object sendOtp(String email) {
        if (!email.contains("@")) throw new Refused(400, "invalid email");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        outbox.put(email, code);
        return new JsonObject();
    }

    private Object challenge(String email, String code) {
        if (code.isEmpty() || !codes.remove(email, code)) throw new Refused(400, "wrong or expired code");
        String token = UUID.randomUUID().toString();
        loginTokens.put(token, email);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    /** Logs in, or registers an address seen for the first time, and issues a session. */
    private Object login(String token) {
        String email = loginTokens.remove(token);
        if (email == null) throw new Refused(400, "invalid login token");
        JsonObject user = users.computeIfAbsent(email, e -> {
            JsonObject created = new JsonObject();
            created.addProperty("id", UUID.randomUUID().toString());
            created.addProperty("email", e);
            created.add("phone", JsonNull.INSTANCE);
            JsonObject profile = new JsonObject();
            profile.addProperty("name", e.substring(0, e.indexOf('@')));
            created.add("profile", profile);
            return created;
        });
        String session = UUID.randomUUID().toString();
        sessions.put(session, email);
        JsonObject answer = new JsonObject();
        answer.addProperty("session", session);
        answer.add("user", user);
        return answer;
    }

    private String sessionUser(Map<String, String> headers) {
        String email = sessions.get(headers.getOrDefault("pa-user-session", ""));
        if (email == null) throw new Refused(401, "Login expired");
        return email;
    }

    /**
     * Articles in the request's language, newest first, filtered by the query and paged by skip
     * and take; each carries its column.
     */
    private Object articles(Map<String, String> q, String lang) {
        List<String> types = q.containsKey("type") ? List.of(q.get("type").split(",")) : null;
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int take = Integer.parseInt(q.getOrDefault("take", "15"));
        return articles.stream()
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .filter(a -> types == null || types.contains(text(a, "type")))
                .filter(same(q, "id")).filter(same(q, "status")).filter(same(q, "columnId"))
                .filter(a -> !q.containsKey("tagId") || a.getAsJsonArray("tagIds").contains(gson.toJsonTree(q.get("tagId"))))
                .filter(a -> text(a, "title").toLowerCase(Locale.ROOT).contains(search))
                .filter(flag(q, "isFeatured")).filter(flag(q, "isImportant"))
                .filter(flag(q, "isInDepth")).filter(flag(q, "isShowInList"))
                .sorted(Comparator.comparing((JsonObject a) -> text(a, "publishedAt")).reversed())
                .skip(skip).limit(take)
                .map(this::withColumn)
                .collect(Collectors.toList());
    }

    /** The articles in the request's language by their hits this week, most first, then newest first. */
    private Object weeklyRank(Map<String, String> q, String lang) {
        List<JsonObject> items = page(articles.stream()
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .sorted(Comparator.comparingInt((JsonObject a) -> a.has("hits") ? a.get("hits").getAsInt() : 0)
                        .thenComparing(a -> text(a, "publishedAt")).reversed()), q, 7)
                .stream().map(a -> {
                    JsonObject item = new JsonObject();
                    item.add("article", withColumn(a));
                    item.add("hits", a.has("hits") ? a.get("hits") : gson.toJsonTree(0));
                    return item;
                }).collect(Collectors.toList());
        JsonObject answer = new JsonObject();
        answer.add("items", gson.toJsonTree(items));
        return answer;
    }

    /** The part of the items that the query's skip and take ask for (take items when it gives none). */
    private static List<JsonObject> page(Stream<JsonObject> items, Map<String, String> q, int take) {
        return items.skip(Integer.parseInt(q.getOrDefault("skip", "0")))
                .limit(Integer.parseInt(q.getOrDefault("take", String.valueOf(take))))
                .collect(Collectors.toList());
    }

    /** Those whose value of key holds the query's search text, in any case. */
    private static Predicate<JsonObject> containing(Map<String, String> q, String key) {
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        return o -> text(o, key).toLowerCase(Locale.ROOT).contains(search);
    }

    private JsonObject withColumn(JsonObject article) {
        JsonObject answer = article.deepCopy();
        JsonObject column = columns.get(text(article, "columnId"));
        if (column == null) {
            answer.add("columns", JsonNull.INSTANCE);
        } else {
            answer.add("column", column);
            JsonObject father = new JsonObject();
            father.add("column", column);
            JsonArray list = new JsonArray();
            list.add(father);
            answer.add("columns", list);
        }
        return answer;
    }

    private static Predicate<JsonObject> same(Map<String, String> q, String key) {
        return o -> !q.containsKey(key) || q.get(key).equals(text(o, key));
    }

    private static Predicate<JsonObject> flag(Map<String, String> q, String key) {
        return o -> !q.containsKey(key) || Boolean.parseBoolean(q.get(key)) == (o.has(key) && o.get(key).getAsBoolean());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
