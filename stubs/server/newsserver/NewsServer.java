package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the news backend that ApiComService talks to, which cannot be had. It keeps users,
 * sessions, one-time codes, tags, columns, articles, series, hooks, events and calendar events in memory, seeded from seed.json next to
 * this file, and computes every answer from that state and the request. A one-time code is "sent"
 * by putting it in {@link #outbox}, where a test's own call reads it, once the request's captcha
 * answer, if it carries one, checks out: Cloudflare's check of it can't be had, so each answer is
 * taken once. WeChat's and Google's answers name the account they stand for. A request that needs a login
 * must carry a session the server issued (header PA-User-Session) or it gets 401. Run on its own
 * with {@link #main} (port argument, default 8080); tests start it in-process on a free port.
 */
public final class NewsServer {
    /** The last one-time code "sent" to each address. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** The headers of each request served, in order, names in lower case; ":call" holds its method and URI. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    /** Users by id; a session maps to its user's id. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The code sent for each scene and address ("login:a@b.c"). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** What each token from a passed code proves: its scene and address. */
    private final Map<String, Proof> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The captcha answers already taken: each is good once. */
    private final Set<String> captchaAnswers = ConcurrentHashMap.newKeySet();
    /** Third-party accounts by id: provider, name, the key their service gave, and their user's id. */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** The ids of cancelled users, who can't log in again. */
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    /** Comments, oldest first; who gave each kind of reaction, by thing. */
    private final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Set<String>>> reactions = new ConcurrentHashMap<>();
    private final List<String> reactionKinds = new ArrayList<>();
    private final List<JsonObject> series = new ArrayList<>();
    /** The day of each daily must-read article, by article id. */
    private final Map<String, String> mustReadDays = new HashMap<>();
    private final Map<String, Integer> searches = new ConcurrentHashMap<>();
    /** The questions put to the AI, newest first: each with its asker (userId or anonymousId), answer id and evaluation. */
    private final List<JsonObject> conversations = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> hooks = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> topics = new ArrayList<>();
    /** Calendar event types, events (each placed on a day counted from the day the server starts), and each user's reminders. */
    private final List<JsonObject> calendarTypes = new ArrayList<>();
    private final List<JsonObject> calendarEvents = new ArrayList<>();
    private final Map<String, Set<String>> reminders = new ConcurrentHashMap<>();
    private final HttpServer http;
    /** The feedback and the coverage requests sent, each with its sender's id as "userId". */
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> coverageRequests = Collections.synchronizedList(new ArrayList<>());
    /** The column applications, each with its applicant's id as "ownerId". */
    public final List<JsonObject> applications = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> notifications = new ArrayList<>();
    /** The push settings saved, by push registration id. */
    public final Map<String, JsonObject> pushSettings = new ConcurrentHashMap<>();
    /** The app's latest release; a test may release a newer one. */
    public final JsonObject appUpdate;
    /** The bitcoin quote the home-screen widgets show. */
    private final JsonObject bitcoinQuote;
    private final JsonObject missionTemplate;
    /** What the older version keeps for each user, by user id: favourites, follows, reactions, gold, sign-ins, rewards. */
    private final Map<String, JsonObject> oldStates = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public NewsServer(int port) throws IOException {
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(
                NewsServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsString(), u.getAsJsonObject());
        }
        for (JsonElement c : seed.getAsJsonArray("columns")) {
            columns.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
        }
        seed.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsJsonObject()));
        seed.getAsJsonArray("articles").forEach(a -> articles.add(dated(a.getAsJsonObject(), "publishedAt")));
        // The seed dates the must-reads by days before today: the app asks only for the last seven days.
        for (JsonElement m : seed.getAsJsonArray("mustReads")) {
            String day = LocalDate.now().minusDays(m.getAsJsonObject().get("daysAgo").getAsInt()).toString();
            m.getAsJsonObject().getAsJsonArray("articleIds").forEach(id -> mustReadDays.put(id.getAsString(), day));
        }
        seed.getAsJsonArray("reactions").forEach(r -> reactionKinds.add(r.getAsString()));
        seed.getAsJsonArray("notifications").forEach(n -> notifications.add(n.getAsJsonObject()));
        seed.getAsJsonObject("oldStates").entrySet().forEach(e -> oldStates.put(e.getKey(), e.getValue().getAsJsonObject()));
        appUpdate = seed.getAsJsonObject("appUpdate");
        bitcoinQuote = seed.getAsJsonObject("bitcoinQuote");
        missionTemplate = seed.getAsJsonObject("missions");
        seed.getAsJsonArray("series").forEach(o -> series.add(o.getAsJsonObject()));
        seed.getAsJsonArray("hooks").forEach(o -> hooks.add(o.getAsJsonObject()));
        seed.getAsJsonArray("events").forEach(o -> events.add(o.getAsJsonObject()));
        seed.getAsJsonArray("topics").forEach(o -> topics.add(o.getAsJsonObject()));
        seed.getAsJsonArray("calendarTypes").forEach(o -> calendarTypes.add(o.getAsJsonObject()));
        seed.getAsJsonArray("calendarEvents").forEach(o -> calendarEvents.add(calendarEvent(o.getAsJsonObject())));
        calendarEvents.sort(Comparator.comparing(e -> Instant.parse(text(e, "startAt"))));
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
        headers.put(":call", ex.getRequestMethod() + " " + ex.getRequestURI());
        requests.add(headers);
        boolean apk = ex.getRequestURI().getPath().equals(RELEASE_APK);
        byte[] file = apk ? releaseApk() : uploads.get(ex.getRequestURI().getPath().replaceFirst("^/uploads/", ""));
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", apk ? "application/vnd.android.package-archive" : "image/jpeg");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        int status = 200;
        Object answer;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonObject json = body.isBlank() || !headers.getOrDefault("content-type", "").contains("json")
                    ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            answer = call.equals("PUT /upload") ? upload(sessionUser(headers), raw)
                    : route(call, query(ex.getRequestURI().getRawQuery()), json, headers);
        } catch (Refused r) {
            status = r.status;
            JsonObject message = new JsonObject();
            message.addProperty("message", r.getMessage());
            answer = message;
        }
        boolean page = answer instanceof Page, stream = answer instanceof EventStream;
        byte[] bytes = (page ? ((Page) answer).html : stream ? ((EventStream) answer).text() : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : stream ? "text/event-stream" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The path of the latest release's APK, which ApiComService names. */
    private static final String RELEASE_APK = "/sample-user/AppUpdater/-/raw/master/app/release/app-release.apk";

    /** The latest release's APK as the server holds it: a zip archive naming that release. */
    private byte[] releaseApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(gson.toJson(appUpdate).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private Object route(String call, Map<String, String> q, JsonObject body, Map<String, String> headers) {
        switch (call) {
            case "POST /auth/security/otp":
                return sendOtp(body, headers);
            case "POST /auth/security/challenge":
                return challenge(target(body), text(body, "scene"), text(body, "code"));
            case "POST /auth/login":
                return login(text(body, "token"));
            case "POST /auth/wechat":
                return thirdPartyLogin("wechat", text(body, "code"));
            case "POST /auth/gsi":
                return thirdPartyLogin("google", text(body, "idToken"));
            case "GET /user":
                return users.get(sessionUser(headers));
            case "GET /user/accounts":
                return accountsOf(sessionUser(headers));
            case "POST /user/accounts/wechat":
                return bindAccount(sessionUser(headers), "wechat", text(body, "code"));
            case "POST /user/accounts/gsi":
                return bindAccount(sessionUser(headers), "google", text(body, "idToken"));
            case "POST /user/security":
                return bindSecurity(users.get(sessionUser(headers)), text(body, "token"), text(body, "securityToken"));
            case "PATCH /user/delete":
                return cancel(users.get(sessionUser(headers)), text(body, "token"));
            case "GET /tags":
                return tags.stream()
                        .filter(flag(q, "isArticleTab")).filter(flag(q, "isNewsflashTab"))
                        .sorted(Comparator.comparingInt(t -> t.get("index").getAsInt()))
                        .collect(Collectors.toList());
            case "GET /articles":
                return articles(q, headers.get("pa-accept-language"));
            case "GET /articles/comments":
                return comments(q);
            case "POST /articles/comments":
                return comment(sessionUser(headers), text(body, "articleId"), text(body, "content"));
            case "GET /reactions":
                return reactions(q.getOrDefault("type", "") + ":" + q.getOrDefault("id", ""), q.getOrDefault("deviceId", ""));
            case "PUT /reactions":
                return react(text(body, "type") + ":" + text(body, "id"),
                        text(body, "deviceId").isEmpty() ? sessionUser(headers) : text(body, "deviceId"),
                        text(body, "reaction").isEmpty() ? reactionKinds.get(0) : text(body, "reaction"));
            case "POST /ai/chat":
                return aiChat(body, headers);
            case "GET /ai/chat/conversations":
                return page(new ArrayList<>(conversations).stream().filter(same(q, "userId")).filter(same(q, "anonymousId")), q, 20);
            case "POST /ai/chat/evaluation":
                return evaluate(text(body, "messageId"), text(body, "evaluation"));
            case "GET /articles/rank/weekly/search":
                return weeklyRank(q, headers.get("pa-accept-language"));
            case "GET /series":
                return page(series.stream().map(s -> counted(s, headers.get("pa-accept-language")))
                        .filter(flag(q, "isTimeline")).filter(flag(q, "isPinned")).filter(containing(q, "title"))
                        .filter(s -> !q.containsKey("tagId") || s.getAsJsonArray("tagIds").contains(gson.toJsonTree(q.get("tagId"))))
                        .sorted(Comparator.comparing((JsonObject o) -> text(o, "lastPublishedAt")).reversed()), q, 20);
            case "GET /columns":
                return page(columns.values().stream()
                        .filter(same(q, "id")).filter(same(q, "ownerId")).filter(containing(q, "name"))
                        .sorted(Comparator.comparing((JsonObject o) -> text(o, "lastPostAt")).reversed())
                        .map(c -> withArticles(column(c, headers), headers, Integer.parseInt(q.getOrDefault("includeArticlesTake", "0")))), q, 15);
            case "GET /events":
                return page(events.stream()
                        .filter(containing(q, "title")).filter(same(q, "category")).filter(same(q, "country"))
                        .filter(same(q, "topicId")).filter(flag(q, "isPaid")).filter(flag(q, "isOnline"))
                        .sorted(Comparator.comparing((JsonObject o) -> text(o, "startAt"))), q, 15);
            case "GET /events/topics":
                return topics;
            case "GET /hooks":
                return page(hooks.stream().filter(same(q, "category"))
                        .filter(h -> !"true".equals(q.get("onlyValid")) || h.get("isValid").getAsBoolean()), q, 100);
            case "GET /article.html":
                return articlePage(q.getOrDefault("id", ""), q.getOrDefault("uid", ""));
            case "GET /user/following/columns":
                return page(following(headers).stream().map(id -> {
                    JsonObject father = new JsonObject();
                    father.add("column", column(columns.get(id), headers));
                    return father;
                }), q, 15);
            case "GET /daily-must-reads":
                return articles.stream()
                        .filter(a -> headers.get("pa-accept-language") == null || headers.get("pa-accept-language").equals(text(a, "lang")))
                        .filter(a -> q.getOrDefault("date", "").equals(mustReadDays.get(text(a, "id"))))
                        .map(this::withColumn).collect(Collectors.toList());
            case "POST /search/articles":
                return search(body, headers.get("pa-accept-language"));
            // The older version's screens (shanghai.panewsApp.com.mine)
            case "PATCH /user/profile":
                return updateProfile(users.get(sessionUser(headers)), body);
            case "POST /feedback":
                return record(feedback, sessionUser(headers), body);
            case "POST /coverage-requests":
                return record(coverageRequests, sessionUser(headers), body);
            case "GET /user/favorites/articles":
                return favorites(oldState(sessionUser(headers)).getAsJsonArray("favorites"), q);
            case "POST /columns/application-froms":
                return apply(users.get(sessionUser(headers)), body);
            case "GET /columns/application-froms":
                return applications.stream().filter(same(q, "ownerId")).collect(Collectors.toList());
            case "GET /notifications":
                return page(newestFirst(notifications.stream().filter(same(q, "category"))), q, 15);
            case "GET /notifications/latest-app-update": {
                JsonObject update = appUpdate.deepCopy();
                update.addProperty("url", "http://" + headers.get("host") + RELEASE_APK);
                return update;
            }
            case "GET /crypto/bitcoin/quote":
                return bitcoinQuote;
            case "POST /auth/password-login":
                return passwordLogin(text(body, "account"), text(body, "password"));
            case "POST /auth/register":
                return register(text(body, "token"), text(body, "nickname"), text(body, "password"));
            case "POST /user/password":
                return changePassword(text(body, "token"), text(body, "password"));
            case "GET /user/missions":
                return missions(sessionUser(headers));
            case "GET /privateProtocol.html":
                return hookPage("privacy-policy");
            case "GET /regProtocol.html":
                return hookPage("user-agreement");
            case "GET /goldhistory.html":
                return goldHistory(sessionUser(Map.of("pa-user-session", q.getOrDefault("token", ""))));
            case "GET /goldcoinrules.html":
                return goldRules();
            case "GET /logout.html":
                return logoutPage(users.get(sessionUser(Map.of("pa-user-session", q.getOrDefault("token", "")))));
            // Messages and push settings
            case "GET /notifications/unread":
                return items(page(newestFirst(notifications.stream().filter(n -> Instant.parse(text(n, "createdAt")).isAfter(
                        OffsetDateTime.parse(q.get("latestCreatedAt")).toInstant()))), q, 100));
            case "GET /notifications/columns":
                return items(columnNotices(oldState(sessionUser(headers)).getAsJsonArray("follows"), q, headers.get("pa-accept-language")));
            case "PUT /notifications/settings":
                pushSettings.put(text(body, "registrationId"), body);
                return new JsonObject();
            case "GET /calendar/categories":
                return calendarTypes;
            case "GET /calendar/events":
                return calendarEvents(q, sessions.get(headers.getOrDefault("pa-user-session", "")));
            default:
                if (call.matches("GET /articles/[^/]+")) return articleDetail(call.split("/")[2], headers);
                if (call.matches("POST /user/accounts/[^/]+/delete")) return unbind(sessionUser(headers), call.split("/")[3]);
                if (call.matches("PUT /calendar/events/[^/]+/remind")) return remind(sessionUser(headers), call.split("/")[3]);
                String[] path = call.split(" ")[1].split("/");
                if (call.matches("PUT /articles/[^/]+/favorite")) {
                    return toggle(oldState(sessionUser(headers)).getAsJsonArray("favorites"), path[2]);
                }
                if (call.matches("(PUT|DELETE) /user/following/columns/[^/]+")) {
                    return follow(oldState(sessionUser(headers)).getAsJsonArray("follows"), path[4], call.startsWith("PUT"));
                }
                if (call.matches("POST /user/missions/\\d+/\\d+/claim")) {
                    return claim(sessionUser(headers), Integer.parseInt(path[3]), Integer.parseInt(path[4]));
                }
                if (call.matches("POST /user/sign-ins/\\d+")) return signIn(sessionUser(headers), Long.parseLong(path[3]));
                return routeWithId(call, headers);
        }
    }

    /** The calls whose path names an item: a column, a series, a search result opened (a hit). */
    private Object routeWithId(String call, Map<String, String> headers) {
        String id = call.substring(call.lastIndexOf('/') + 1);
        if (call.equals("GET /columns/" + id) && columns.containsKey(id)) {
            return column(columns.get(id), headers);
        } else if (call.equals("GET /series/" + id)) {
            return series.stream().filter(s -> id.equals(text(s, "id"))).findFirst().map(s -> counted(s, headers.get("pa-accept-language")))
                    .orElseThrow(() -> new Refused(404, "no such series"));
        } else if (call.startsWith("POST /articles/") && id.equals("search-click")) {
            String article = call.split("/")[2];
            articles.stream().filter(a -> article.equals(text(a, "id"))).forEach(a ->
                    a.addProperty("hits", (a.has("hits") ? a.get("hits").getAsInt() : 0) + 1));
            return new JsonObject();
        }
        throw new Refused(404, "no such endpoint: " + call);
    }

    /** [series] with its articles in the language [lang] counted, and when the latest of them was published. */
    private JsonObject counted(JsonObject series, String lang) {
        JsonObject answer = series.deepCopy();
        List<String> published = articles.stream().filter(a -> text(series, "id").equals(text(a, "seriesId")))
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .map(a -> text(a, "publishedAt")).sorted().collect(Collectors.toList());
        answer.addProperty("articlesCount", published.size());
        if (!published.isEmpty()) answer.addProperty("lastPublishedAt", published.get(published.size() - 1));
        return answer;
    }

    /** The columns the session's user follows, in the order followed. */
    private List<String> following(Map<String, String> headers) {
        List<String> ids = new ArrayList<>();
        oldState(sessionUser(headers)).getAsJsonArray("follows").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** [column] with its latest [take] articles in the request's language. */
    private JsonObject withArticles(JsonObject column, Map<String, String> headers, int take) {
        String lang = headers.get("pa-accept-language");
        column.add("articles", gson.toJsonTree(articles.stream()
                .filter(a -> text(column, "id").equals(text(a, "columnId")) && (lang == null || lang.equals(text(a, "lang"))))
                .sorted(Comparator.comparing((JsonObject a) -> text(a, "publishedAt")).reversed())
                .limit(take).collect(Collectors.toList())));
        return column;
    }

    /** A column as the requesting user sees it: whether they follow it, and its followers counted. */
    private JsonObject column(JsonObject column, Map<String, String> headers) {
        JsonObject answer = column.deepCopy();
        String user = sessions.get(headers.getOrDefault("pa-user-session", ""));
        String id = text(column, "id");
        JsonPrimitive followed = new JsonPrimitive(id);
        answer.addProperty("isFocus", user != null && oldState(user).getAsJsonArray("follows").contains(followed));
        answer.addProperty("followersCount", column.get("followersCount").getAsInt()
                + oldStates.values().stream().filter(o -> o.getAsJsonArray("follows").contains(followed)).count());
        return answer;
    }

    /**
     * The articles of a type whose title holds the query, a page of them, the most read first when ordered by "hits";
     * the query counts towards the hot keywords.
     */
    private Object search(JsonObject body, String lang) {
        String query = text(body, "query");
        searches.merge(query, 1, Integer::sum);
        Map<String, String> q = new HashMap<>();
        q.put("search", query);
        if (!text(body, "type").isEmpty()) q.put("type", text(body, "type"));
        if (!text(body, "orderBy").isEmpty()) q.put("orderBy", text(body, "orderBy"));
        q.put("skip", String.valueOf(body.has("skip") ? body.get("skip").getAsInt() : 0));
        q.put("take", String.valueOf(body.has("take") ? body.get("take").getAsInt() : 15));
        return articles(q, lang);
    }

    /**
     * An article's web page: its title, its text and a link to follow its column, or to unfollow it when the reader
     * [uid] follows it; the scripts that the app calls once it has followed or unfollowed swap the link.
     */
    private Page articlePage(String id, String uid) {
        JsonObject article = article(id);
        JsonObject column = columns.get(text(article, "columnId"));
        boolean followed = column != null && oldStates.containsKey(uid)
                && oldStates.get(uid).getAsJsonArray("follows").contains(new JsonPrimitive(text(column, "id")));
        return webPage(text(article, "title"), "<p>" + html(text(article, "desc")) + "</p>"
                + (column == null ? "" : "<a id=\"column\" href=\"panews://author_" + (followed ? "unfollow" : "follow") + "?author_id="
                + text(column, "id") + "\">" + html(text(column, "name")) + "</a><script>function swap(from, to) {"
                + " var a = document.getElementById('column'); a.href = a.href.replace(from, to); }"
                + " function authtFollowSuccess() { swap('author_follow', 'author_unfollow'); }"
                + " function authtUnFollowSuccess() { swap('author_unfollow', 'author_follow'); }</script>"));
    }

    /** A plain web page of [title] and [body], markup. */
    private static Page webPage(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1>" + body + "</body></html>");
    }

    /** The older version's page of the hook of [category] in force: an agreement. */
    private Page hookPage(String category) {
        JsonObject hook = hooks.stream().filter(h -> category.equals(text(h, "category")) && h.get("isValid").getAsBoolean())
                .findFirst().orElseThrow(() -> new Refused(404, "no " + category));
        return webPage(text(hook, "title"), text(hook, "content"));
    }

    /** The user's gold and the rewards that earned it, newest first. */
    private Page goldHistory(String key) {
        JsonObject state = oldState(key);
        StringBuilder rows = new StringBuilder("<p>" + state.get("gold").getAsInt() + "PT</p><ul>");
        for (int i = state.getAsJsonArray("rewards").size() - 1; i >= 0; i--) {
            JsonObject reward = state.getAsJsonArray("rewards").get(i).getAsJsonObject();
            rows.append("<li>").append(html(text(reward, "title"))).append(" +").append(text(reward, "gold")).append("PT ")
                    .append(text(reward, "at")).append("</li>");
        }
        return webPage("金币明细", rows.append("</ul>").toString());
    }

    /** The rules of gold: what each day of the week's sign-ins and each task pays. */
    private Page goldRules() {
        StringBuilder rows = new StringBuilder("<ul>");
        for (JsonElement slot : missionTemplate.getAsJsonArray("signs")) {
            rows.append("<li>签到").append(html(text(slot.getAsJsonObject(), "title"))).append(" +")
                    .append(text(slot.getAsJsonObject(), "points")).append("PT</li>");
        }
        for (String list : new String[] {"newbieTasks", "dailyTasks"}) {
            for (JsonElement task : missionTemplate.getAsJsonArray(list)) {
                rows.append("<li>").append(html(text(task.getAsJsonObject(), "title"))).append(" +")
                        .append(text(task.getAsJsonObject(), "reward")).append("PT</li>");
            }
        }
        return webPage("金币规则", rows.append("</ul>").toString());
    }

    /** The logout page of [user]: who is logged in and the link with which the app logs out. */
    private Page logoutPage(JsonObject user) {
        return webPage("Log out", "<p>" + html(text(user.getAsJsonObject("profile"), "name"))
                + "</p><a href=\"panews://account_logout\">Log out</a>");
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** An answer that is a web page. */
    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    private static Stream<JsonObject> newestFirst(Stream<JsonObject> notifications) {
        return notifications.sorted(Comparator.comparing((JsonObject n) -> Instant.parse(text(n, "createdAt"))).reversed());
    }

    private JsonObject items(List<JsonObject> items) {
        JsonObject answer = new JsonObject();
        answer.add("items", gson.toJsonTree(items));
        return answer;
    }

    /** The notices of the followed columns: their articles in the request's language, newest first, each with its column. */
    private List<JsonObject> columnNotices(JsonArray follows, Map<String, String> q, String lang) {
        return page(articles.stream().filter(a -> follows.contains(new JsonPrimitive(text(a, "columnId"))))
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .sorted(Comparator.comparing((JsonObject a) -> text(a, "publishedAt")).reversed()).map(a -> {
                    JsonObject notice = new JsonObject();
                    for (String key : new String[] {"id", "title", "desc"}) notice.add(key, a.get(key));
                    notice.add("createdAt", a.get("publishedAt"));
                    notice.add("column", columns.get(text(a, "columnId")));
                    return notice;
                }), q, 100);
    }

    /** A seed event as the app sees it: its start on its day from today at its time here, and its type. */
    private JsonObject calendarEvent(JsonObject seed) {
        JsonObject event = dated(seed, "startAt");
        event.remove("typeId");
        event.add("category", calendarTypes.stream().filter(t -> text(t, "id").equals(text(seed, "typeId"))).findFirst().orElse(null));
        return event;
    }

    /** A seed item with its day (counted from the day the server starts) and time here as the instant [key]. */
    private static JsonObject dated(JsonObject seed, String key) {
        JsonObject item = seed.deepCopy();
        item.addProperty(key, LocalDate.now().plusDays(item.remove("day").getAsLong())
                .atTime(LocalTime.parse(item.remove("time").getAsString())).atZone(ZoneId.systemDefault()).toInstant().toString());
        return item;
    }

    /** The events from the query's startAt on, in time order and paged, each telling whether the session's user is reminded of it. */
    private Object calendarEvents(Map<String, String> q, String userId) {
        Instant start = Instant.parse(q.getOrDefault("startAt", Instant.EPOCH.toString()));
        Set<String> reminded = userId == null ? Set.of() : reminders.getOrDefault(userId, Set.of());
        return page(calendarEvents.stream().filter(e -> !Instant.parse(text(e, "startAt")).isBefore(start)), q, 100).stream()
                .map(e -> {
                    JsonObject event = e.deepCopy();
                    event.addProperty("isRemind", reminded.contains(text(e, "id")));
                    return event;
                }).collect(Collectors.toList());
    }

    private Object remind(String userId, String eventId) {
        if (calendarEvents.stream().noneMatch(e -> eventId.equals(text(e, "id")))) throw new Refused(404, "no such event");
        reminders.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(eventId);
        return new JsonObject();
    }

    /** What a passed code proved: that its sender has [target], for [scene]. */
    private record Proof(String scene, String target) {}

    /** The address a request names: its e-mail, else its phone's digits. */
    private static String target(JsonObject body) {
        return text(body, "email").isEmpty() ? text(body, "phone") : text(body, "email");
    }

    /**
     * Sends a code to an e-mail address or a phone once the captcha's answer, when the request
     * carries one, checks out (an answer is good once; the older version's screens have no
     * captcha): to the user's own address to check them ("security"), to an address
     * no user has for binding it ("binding", also before a login: the older version's third-party
     * registration binds one as it logs in), or to any address to log in.
     */
    private Object sendOtp(JsonObject body, Map<String, String> headers) {
        String answer = text(body, "turnstileToken");
        if (body.has("turnstileToken") && !body.get("turnstileToken").isJsonNull() && !captchaAnswers.add(answer)) {
            throw new Refused(400, "Please complete the check again");
        }
        String target = target(body);
        String scene = text(body, "scene");
        if (target.contains("@") ? !target.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !target.matches("\\d{7,18}")) {
            throw new Refused(400, "invalid e-mail or phone");
        }
        if (scene.equals("security") && !owns(users.get(sessionUser(headers)), target)) {
            throw new Refused(400, "not this account's phone or e-mail");
        }
        if (scene.equals("binding") && userWith(target) != null) {
            throw new Refused(400, "already bound to an account");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(scene + ":" + target, code);
        outbox.put(target, code);
        return new JsonObject();
    }

    private Object challenge(String target, String scene, String code) {
        if (code.isEmpty() || !codes.remove(scene + ":" + target, code)) throw new Refused(400, "wrong or expired code");
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Proof(scene, target));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    /** Logs in, or registers an address seen for the first time, and issues a session. */
    private Object login(String token) {
        Proof proof = tokens.remove(token);
        if (proof == null) throw new Refused(400, "invalid login token");
        JsonObject user = userWith(proof.target());
        if (user == null) {
            user = newUser(proof.target().contains("@") ? proof.target().substring(0, proof.target().indexOf('@')) : proof.target());
            user.addProperty(proof.target().contains("@") ? "email" : "phone", proof.target());
        }
        return session(user);
    }

    /** A login by what WeChat's or Google's SDK handed the app: the account it names, registered the first time. */
    private Object thirdPartyLogin(String provider, String key) {
        if (key.isEmpty()) throw new Refused(400, "no " + provider + " answer");
        JsonObject account = accountWith(provider, key);
        return session(account != null ? users.get(text(account, "userId"))
                : users.get(text(newAccount(newUser(provider + " user"), provider, key), "userId")));
    }

    private JsonObject session(JsonObject user) {
        if (cancelled.contains(text(user, "id"))) throw new Refused(403, "This account has been cancelled");
        String session = UUID.randomUUID().toString();
        sessions.put(session, text(user, "id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("session", session);
        answer.add("user", user);
        return answer;
    }

    private JsonObject newUser(String name) {
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.add("email", JsonNull.INSTANCE);
        user.add("phone", JsonNull.INSTANCE);
        JsonObject profile = new JsonObject();
        profile.addProperty("name", name);
        user.add("profile", profile);
        users.put(text(user, "id"), user);
        return user;
    }

    private JsonObject userWith(String target) {
        return users.values().stream().filter(u -> owns(u, target)).findFirst().orElse(null);
    }

    private static boolean owns(JsonObject user, String target) {
        return !target.isEmpty() && (target.equals(text(user, "email")) || target.equals(text(user, "phone")));
    }

    /** The id of the user whose session the request carries. */
    private String sessionUser(Map<String, String> headers) {
        String id = sessions.get(headers.getOrDefault("pa-user-session", ""));
        if (id == null) throw new Refused(401, "Login expired");
        return id;
    }

    private JsonObject accountWith(String provider, String key) {
        return accounts.values().stream()
                .filter(a -> provider.equals(text(a, "provider")) && key.equals(text(a, "key")))
                .findFirst().orElse(null);
    }

    private JsonObject newAccount(JsonObject user, String provider, String key) {
        JsonObject account = new JsonObject();
        account.addProperty("id", UUID.randomUUID().toString());
        account.addProperty("provider", provider);
        account.addProperty("name", text(user.getAsJsonObject("profile"), "name"));
        account.addProperty("key", key);
        account.addProperty("userId", text(user, "id"));
        accounts.put(text(account, "id"), account);
        return account;
    }

    /** An account as the app sees it: without its key and user. */
    private static JsonObject shown(JsonObject account) {
        JsonObject answer = account.deepCopy();
        answer.remove("key");
        answer.remove("userId");
        return answer;
    }

    private Object accountsOf(String userId) {
        return accounts.values().stream().filter(a -> userId.equals(text(a, "userId")))
                .map(NewsServer::shown).collect(Collectors.toList());
    }

    /** Binds the account a service's answer names to the user, unless another user has it or the user has one there. */
    private Object bindAccount(String userId, String provider, String key) {
        if (key.isEmpty()) throw new Refused(400, "no " + provider + " answer");
        JsonObject taken = accountWith(provider, key);
        if (taken != null && !userId.equals(text(taken, "userId"))) throw new Refused(400, "bound to another account");
        if (taken == null && accounts.values().stream()
                .anyMatch(a -> userId.equals(text(a, "userId")) && provider.equals(text(a, "provider")))) {
            throw new Refused(400, "a " + provider + " account is bound already");
        }
        return shown(taken != null ? taken : newAccount(users.get(userId), provider, key));
    }

    private Object unbind(String userId, String accountId) {
        JsonObject account = accounts.get(accountId);
        if (account == null || !userId.equals(text(account, "userId"))) throw new Refused(404, "no such account");
        accounts.remove(accountId);
        return new JsonObject();
    }

    /**
     * Passes when the user has no phone or e-mail, or when [token] is a security check of one of
     * theirs; the token is spent.
     */
    private void checkSecurity(JsonObject user, String token) {
        if (text(user, "email").isEmpty() && text(user, "phone").isEmpty()) return;
        Proof proof = tokens.remove(token);
        if (proof == null || !proof.scene().equals("security") || !owns(user, proof.target())) {
            throw new Refused(400, "Please verify your account first");
        }
    }

    /** Binds the phone or e-mail that a "binding" code proved, after the user's security check. */
    private Object bindSecurity(JsonObject user, String token, String securityToken) {
        Proof proof = tokens.remove(token);
        if (proof == null || !proof.scene().equals("binding")) throw new Refused(400, "invalid binding token");
        checkSecurity(user, securityToken);
        user.addProperty(proof.target().contains("@") ? "email" : "phone", proof.target());
        return new JsonObject();
    }

    /** Cancels the account, after the user's security check: its sessions end and it can't log in again. */
    private Object cancel(JsonObject user, String token) {
        checkSecurity(user, token);
        cancelled.add(text(user, "id"));
        sessions.values().removeIf(text(user, "id")::equals);
        return user.getAsJsonObject("profile");
    }

    /**
     * Articles in the request's language, newest first (or the most read first, when orderBy is "hits"), filtered by
     * the query and paged by skip and take; each carries its column.
     */
    private List<JsonObject> articles(Map<String, String> q, String lang) {
        List<String> types = q.containsKey("type") ? List.of(q.get("type").split(",")) : null;
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int take = Integer.parseInt(q.getOrDefault("take", "15"));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> text(a, "publishedAt")).reversed();
        return articles.stream()
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .filter(a -> types == null || types.contains(text(a, "type")))
                .filter(same(q, "id")).filter(same(q, "status")).filter(same(q, "columnId")).filter(same(q, "seriesId"))
                .filter(a -> !q.containsKey("tagId") || a.getAsJsonArray("tagIds").contains(gson.toJsonTree(q.get("tagId"))))
                .filter(a -> text(a, "title").toLowerCase(Locale.ROOT).contains(search))
                .filter(flag(q, "isFeatured")).filter(flag(q, "isImportant"))
                .filter(flag(q, "isInDepth")).filter(flag(q, "isShowInList"))
                .sorted("hits".equals(q.get("orderBy"))
                        ? Comparator.comparingInt(NewsServer::hits).reversed().thenComparing(newest)
                        : newest)
                .skip(skip).limit(take)
                .map(this::withColumn)
                .collect(Collectors.toList());
    }

    /**
     * The articles in the request's language of the last seven days by their hits, most first, then newest first, and
     * the keywords searched most.
     */
    private Object weeklyRank(Map<String, String> q, String lang) {
        Instant weekAgo = Instant.now().minus(Duration.ofDays(7));
        List<JsonObject> items = page(articles.stream()
                .filter(a -> lang == null || lang.equals(text(a, "lang")))
                .filter(a -> Instant.parse(text(a, "publishedAt")).isAfter(weekAgo))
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
        answer.add("keywords", gson.toJsonTree(searches.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(Integer.parseInt(q.getOrDefault("take", "7")))
                .map(Map.Entry::getKey).collect(Collectors.toList())));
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

    /** [article] as it is sent: with its column and its author. */
    private JsonObject withColumn(JsonObject article) {
        JsonObject answer = article.deepCopy();
        JsonObject writer = users.get(text(article, "authorId"));
        if (writer != null) {
            JsonObject author = new JsonObject();
            author.add("id", writer.get("id"));
            author.add("name", writer.getAsJsonObject("profile").get("name"));
            author.add("avatar", writer.getAsJsonObject("profile").get("avatar"));
            answer.add("author", author);
        }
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

    private JsonObject article(String id) {
        return articles.stream().filter(a -> id.equals(text(a, "id"))).findFirst()
                .orElseThrow(() -> new Refused(404, "no such article"));
    }

    /**
     * An article with its column (whether the reader follows it), its AI summary and, for a logged-in reader, whether
     * they collected it; the day of their last read is kept.
     */
    private Object articleDetail(String id, Map<String, String> headers) {
        JsonObject answer = withColumn(article(id));
        if (answer.get("columns").isJsonArray()) answer.getAsJsonArray("columns").forEach(f ->
                f.getAsJsonObject().add("column", column(f.getAsJsonObject().getAsJsonObject("column"), headers)));
        String userId = sessions.get(headers.getOrDefault("pa-user-session", ""));
        JsonArray summaries = new JsonArray();
        if (!text(answer, "aiSummary").isEmpty()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("text", text(answer, "aiSummary"));
            summaries.add(summary);
        }
        answer.add("aiSummaries", summaries);
        answer.addProperty("isFavorite", userId != null && oldState(userId).getAsJsonArray("favorites").contains(new JsonPrimitive(id)));
        if (userId != null) oldState(userId).addProperty("lastRead", LocalDate.now().toString());
        return answer;
    }

    /** An article's comments with the given status (only the featured ones if asked), newest first, paged, each with its author. */
    private Object comments(Map<String, String> q) {
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int take = Integer.parseInt(q.getOrDefault("take", "99"));
        List<JsonObject> list;
        synchronized (comments) {
            list = new ArrayList<>(comments);
        }
        Collections.reverse(list);
        return list.stream().filter(same(q, "articleId")).filter(same(q, "status"))
                .filter(c -> !Boolean.parseBoolean(q.get("isFeatured")) || c.get("isFeatured").getAsBoolean())
                .skip(skip).limit(take)
                .map(c -> {
                    JsonObject answer = c.deepCopy();
                    JsonObject user = users.get(text(c, "userId"));
                    JsonObject author = new JsonObject();
                    author.addProperty("id", text(user, "id"));
                    author.add("profile", user.get("profile"));
                    answer.add("user", author);
                    return answer;
                }).collect(Collectors.toList());
    }

    /** A comment by the user, listed at once (nothing here reviews it); an empty one is refused. */
    private Object comment(String userId, String articleId, String content) {
        article(articleId);
        if (content.isBlank()) throw new Refused(400, "empty comment");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", UUID.randomUUID().toString());
        comment.addProperty("articleId", articleId);
        comment.addProperty("content", content.trim());
        comment.addProperty("userId", userId);
        comment.addProperty("status", "APPROVED");
        comment.addProperty("isFeatured", false);
        comment.addProperty("createdAt", java.time.Instant.now().toString());
        comments.add(comment);
        return comment;
    }

    /** Each kind of reaction to a thing ("type:id"), how many devices gave it and whether this one did. */
    private Object reactions(String thing, String deviceId) {
        Map<String, Set<String>> given = reactions.getOrDefault(thing, Map.of());
        return reactionKinds.stream().map(kind -> {
            JsonObject r = new JsonObject();
            Set<String> devices = given.getOrDefault(kind, Set.of());
            r.addProperty("reaction", kind);
            r.addProperty("count", devices.size());
            r.addProperty("isReacted", devices.contains(deviceId));
            return r;
        }).collect(Collectors.toList());
    }

    /**
     * Gives a reaction to a thing, or takes it back: a device's, or without one a logged-in user's (the older
     * version's like is the first kind).
     */
    private Object react(String thing, String reactor, String reaction) {
        if (!reactionKinds.contains(reaction)) throw new Refused(400, "no such reaction");
        Set<String> reactors = reactions.computeIfAbsent(thing, t -> new ConcurrentHashMap<>())
                .computeIfAbsent(reaction, r -> ConcurrentHashMap.newKeySet());
        boolean on = reactors.add(reactor) || !reactors.remove(reactor);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", on);
        return answer;
    }

    /** A text/event-stream answer: its events as written. */
    private record EventStream(String text) {}

    /**
     * The AI's answer, as a stream of events: first the answer's id and the articles it draws on (the article asked
     * about, or else those in the request's language whose title or text shares a word with the question), then the
     * sentences of their text that share a word with the question, one event each, or a sentence saying there are none.
     * The question is kept with its asker, the user or the device (anonymousId).
     */
    private Object aiChat(JsonObject body, Map<String, String> headers) {
        String question = text(body, "question"), articleId = text(body, "articleId");
        if (question.isBlank()) throw new Refused(400, "empty question");
        Set<String> words = Arrays.stream(question.toLowerCase(Locale.ROOT).split("\\W+"))
                .filter(w -> w.length() > 2).collect(Collectors.toSet());
        Predicate<String> sharesWord = text -> Arrays.stream(text.toLowerCase(Locale.ROOT).split("\\W+")).anyMatch(words::contains);
        String lang = headers.get("pa-accept-language");
        List<JsonObject> sources = articleId.isEmpty()
                ? articles.stream().filter(a -> lang == null || lang.equals(text(a, "lang")))
                        .filter(a -> sharesWord.test(text(a, "title") + " " + plainText(a))).collect(Collectors.toList())
                : List.of(article(articleId));
        List<String> found = sources.stream().flatMap(a -> Arrays.stream(plainText(a).split("(?<=[.!?])\\s+")))
                .filter(sharesWord).collect(Collectors.toList());
        if (found.isEmpty()) found = List.of(articleId.isEmpty() ? "No article says anything about that." : "The article says nothing about that.");
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", UUID.randomUUID().toString());
        conversation.addProperty("title", question);
        conversation.addProperty("userId", sessions.get(headers.getOrDefault("pa-user-session", "")));
        conversation.addProperty("anonymousId", text(body, "anonymousId"));
        conversation.addProperty("messageId", UUID.randomUUID().toString());
        conversations.add(0, conversation);
        JsonObject first = new JsonObject();
        first.add("conversationId", conversation.get("id"));
        first.add("messageId", conversation.get("messageId"));
        first.add("articles", gson.toJsonTree(sources.stream().map(this::withColumn).collect(Collectors.toList())));
        StringBuilder events = new StringBuilder("data: " + gson.toJson(first) + "\n\n");
        for (String sentence : found) {
            JsonObject event = new JsonObject();
            event.addProperty("content", sentence + " ");
            events.append("data: ").append(gson.toJson(event)).append("\n\n");
        }
        return new EventStream(events.append("data: [DONE]\n\n").toString());
    }

    /** An article's text without its markup, or its description when it has none. */
    private static String plainText(JsonObject article) {
        String content = text(article, "content").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
        return content.isEmpty() ? text(article, "desc") : content;
    }

    private static int hits(JsonObject article) {
        return article.has("hits") ? article.get("hits").getAsInt() : 0;
    }

    /** The device's or user's like ("LIKE") or unlike ("DISLIKE") of the AI's answer [messageId]. */
    private Object evaluate(String messageId, String evaluation) {
        JsonObject conversation = new ArrayList<>(conversations).stream().filter(c -> messageId.equals(text(c, "messageId")))
                .findFirst().orElseThrow(() -> new Refused(404, "no such answer"));
        conversation.addProperty("evaluation", evaluation);
        return new JsonObject();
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

    // The older version's screens (shanghai.panewsApp.com.mine)

    /** The older version's state of the user with id [key], made on first use. */
    private JsonObject oldState(String key) {
        return oldStates.computeIfAbsent(key, id -> {
            JsonObject state = new JsonObject();
            for (String list : new String[] {"favorites", "follows", "reactions", "signed", "claimed", "rewards"}) state.add(list, new JsonArray());
            state.addProperty("gold", 0);
            return state;
        });
    }

    private Object updateProfile(JsonObject user, JsonObject change) {
        JsonObject profile = user.getAsJsonObject("profile");
        for (String key : new String[] {"name", "bio", "avatar"}) {
            if (change.has(key) && !change.get(key).isJsonNull()) profile.add(key, change.get(key));
        }
        return profile;
    }

    private Object upload(String key, byte[] file) {
        if (file.length == 0) throw new Refused(400, "empty file");
        String name = UUID.randomUUID() + ".jpg";
        uploads.put(name, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://127.0.0.1:" + port() + "/uploads/" + name);
        return answer;
    }

    private Object record(List<JsonObject> list, String key, JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.addProperty("userId", key);
        list.add(entry);
        return new JsonObject();
    }

    /** The favourite articles, most recent first, paged by skip and take, each wrapped as {article}. */
    private Object favorites(JsonArray ids, Map<String, String> q) {
        List<JsonObject> answer = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            String id = ids.get(i).getAsString();
            articles.stream().filter(a -> id.equals(text(a, "id"))).findFirst().ifPresent(a -> {
                JsonObject father = new JsonObject();
                father.add("article", withColumn(a));
                answer.add(father);
            });
        }
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int take = Integer.parseInt(q.getOrDefault("take", "99"));
        return answer.stream().skip(skip).limit(take).collect(Collectors.toList());
    }

    /** Adds [item] to the list, or takes it out when it is there; status tells whether it is in now. */
    private static Object toggle(JsonArray list, String item) {
        JsonElement element = new JsonPrimitive(item);
        boolean in = !list.remove(element);
        if (in) list.add(element);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", in);
        return answer;
    }

    private Object follow(JsonArray follows, String columnId, boolean on) {
        if (!columns.containsKey(columnId)) throw new Refused(404, "no such column");
        JsonElement element = new JsonPrimitive(columnId);
        follows.remove(element);
        if (on) follows.add(element);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", on);
        return answer;
    }

    /** Keeps the user's column application, under review (status 1), in place of an earlier one. */
    private Object apply(JsonObject user, JsonObject form) {
        if (text(form, "name").isEmpty() || text(form, "picture").isEmpty()) throw new Refused(400, "name and picture are required");
        applications.removeIf(a -> text(user, "id").equals(text(a, "ownerId")));
        JsonObject application = form.deepCopy();
        application.addProperty("ownerId", text(user, "id"));
        application.addProperty("status", 1);
        applications.add(application);
        return application;
    }

    private Object passwordLogin(String account, String password) {
        if (password.isEmpty() || !password.equals(passwords.get(account))) throw new Refused(400, "wrong account or password");
        return session(userWith(account));
    }

    /** Makes an account for the address a "reg" code proved, with its nickname and password. */
    private Object register(String token, String nickname, String password) {
        Proof proof = tokens.remove(token);
        if (proof == null || !proof.scene().equals("reg")) throw new Refused(400, "wrong or expired code");
        if (userWith(proof.target()) != null) throw new Refused(400, "already registered");
        JsonObject user = newUser(nickname);
        user.addProperty(proof.target().contains("@") ? "email" : "phone", proof.target());
        passwords.put(proof.target(), password);
        return user;
    }

    /** Sets the password of the account whose address a "password" code proved. */
    private Object changePassword(String token, String password) {
        Proof proof = tokens.remove(token);
        if (proof == null || !proof.scene().equals("password") || userWith(proof.target()) == null) {
            throw new Refused(400, "wrong or expired code");
        }
        passwords.put(proof.target(), password);
        return new JsonObject();
    }

    /**
     * The missions page of the user: the template's banners and tasks, each task received once
     * claimed; its week of sign-in slots, 1 signed, 2 the next one while today's sign-in is open,
     * else 0; and the gold and points earned.
     */
    private Object missions(String key) {
        JsonObject state = oldState(key);
        JsonObject page = missionTemplate.deepCopy();
        boolean open = !LocalDate.now().toString().equals(text(state, "lastSignIn"));
        boolean next = true;
        for (JsonElement slot : page.getAsJsonArray("signs")) {
            JsonObject s = slot.getAsJsonObject();
            boolean signed = state.getAsJsonArray("signed").contains(s.get("id"));
            s.addProperty("state", signed ? 1 : next && open ? 2 : 0);
            if (!signed) next = false;
        }
        for (String list : new String[] {"newbieTasks", "dailyTasks"}) {
            for (JsonElement task : page.getAsJsonArray(list)) {
                boolean claimed = state.getAsJsonArray("claimed").contains(claimMark(task.getAsJsonObject(), list.equals("dailyTasks")));
                task.getAsJsonObject().addProperty("received", claimed ? 1 : 0);
            }
        }
        page.addProperty("gold", state.get("gold").getAsInt());
        page.addProperty("points", state.get("gold").getAsInt());
        return page;
    }

    /**
     * Claims the reward of the task of [type] in the newbie (section 1) or daily (2) tasks, a newbie task once, a daily
     * task once a day, when the server's records show it done (700, the older version's "not done", before).
     */
    private Object claim(String key, int type, int section) {
        JsonObject task = missionTemplate.getAsJsonArray(section == 1 ? "newbieTasks" : "dailyTasks").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(t -> t.get("type").getAsInt() == type).findFirst()
                .orElseThrow(() -> new Refused(404, "no such task"));
        JsonObject state = oldState(key);
        if (state.getAsJsonArray("claimed").contains(claimMark(task, section != 1))) throw new Refused(400, "已领取");
        if (!done(key, type)) throw new Refused(700, "任务未完成");
        state.getAsJsonArray("claimed").add(claimMark(task, section != 1));
        return reward(state, task.get("reward").getAsInt(), text(task, "title"));
    }

    /** What the user's claims keep of a claimed task: its type, and for a daily task today's date. */
    private static JsonElement claimMark(JsonObject task, boolean daily) {
        return new JsonPrimitive(text(task, "type") + (daily ? "@" + LocalDate.now() : ""));
    }

    /** Whether the user's records show the task of [type] done: their profile's bio and avatar filled in (1), an article read today (3). */
    private boolean done(String key, int type) {
        JsonObject profile = users.get(key).getAsJsonObject("profile");
        return type == 1 ? !text(profile, "bio").isEmpty() && !text(profile, "avatar").isEmpty()
                : type == 3 && LocalDate.now().toString().equals(text(oldState(key), "lastRead"));
    }

    /** Signs the user in on the slot [id], when it is the open one (state 2). */
    private Object signIn(String key, long id) {
        JsonObject slot = ((JsonObject) missions(key)).getAsJsonArray("signs").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(s -> s.get("id").getAsLong() == id).findFirst().orElseThrow(() -> new Refused(404, "no such day"));
        if (slot.get("state").getAsInt() != 2) throw new Refused(400, "今日已签到");
        JsonObject state = oldState(key);
        state.getAsJsonArray("signed").add(id);
        state.addProperty("lastSignIn", LocalDate.now().toString());
        return reward(state, slot.get("points").getAsInt(), "签到" + text(slot, "title"));
    }

    /** Pays the user [gold] for [title], which goes into their rewards. */
    private static Object reward(JsonObject state, int gold, String title) {
        state.addProperty("gold", state.get("gold").getAsInt() + gold);
        JsonObject reward = new JsonObject();
        reward.addProperty("title", title);
        reward.addProperty("gold", gold);
        reward.addProperty("at", LocalDateTime.now().withNano(0).toString());
        state.getAsJsonArray("rewards").add(reward);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "获得" + gold + "PT");
        return answer;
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
