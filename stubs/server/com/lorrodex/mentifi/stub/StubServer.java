// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: start and stop, the dispatcher with its
// routing table and bearer-token check, and the hooks a test uses to look at or steer the state.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

public final class StubServer {

    public static final String AUTH_URL_PROPERTY = "mentifi.authUrl";
    public static final String API_URL_PROPERTY = "mentifi.apiUrl";
    static final String API = "api/v3/";
    /** Held so that the level set on MockWebServer's per-request log lines is kept. */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    interface Handler {
        MockResponse handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    private final MockWebServer web = new MockWebServer();
    private final Store store = Store.load();
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean unreachable;

    private StubServer() {
        AuthRoutes.register(this, store);
        ProfileRoutes.register(this, store);
        DashboardRoutes.register(this, store);
        NetworkRoutes.register(this, store);
        MessageRoutes.register(this, store);
        TaskRoutes.register(this, store);
        GoalRoutes.register(this, store);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Out of reach: the connection is closed with no answer.
                if (unreachable) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                synchronized (store) {
                    return StubServer.this.dispatch(request);
                }
            }
        });
    }

    /** Starts the server on the loopback interface and points the app's settings at it. */
    public static StubServer start() {
        StubServer s = new StubServer();
        QUIET.setLevel(Level.WARNING);
        try {
            s.web.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(AUTH_URL_PROPERTY, s.rootUrl());
        System.setProperty(API_URL_PROPERTY, s.apiUrl());
        return s;
    }

    public void shutdown() {
        try {
            web.shutdown();
        } catch (IOException ignored) {
            // already down
        }
    }

    /** Root URL, where the token routes are (ends in "/"). */
    public String rootUrl() { return web.url("/").toString(); }

    /** Base URL of the REST API (ends in "api/v3/"). */
    public String apiUrl() { return rootUrl() + API; }

    /** Number of requests served so far. */
    public int requestCount() { return web.getRequestCount(); }

    // ---- test hooks ------------------------------------------------------------------------

    /** While on, no request is answered: connections close, as with a server out of reach. */
    public void unreachable(boolean on) { unreachable = on; }

    /** Makes this access token expired: the API answers 401 to it from now on. */
    public void expireToken(String accessToken) {
        synchronized (store) {
            Store.Token t = store.byAccess.get(accessToken);
            if (t != null) t.expiresAt = 0;
        }
    }

    public void expireAllTokens() {
        synchronized (store) {
            for (Store.Token t : store.byAccess.values()) t.expiresAt = 0;
        }
    }

    /** Every refresh token issued so far is refused from now on (400 invalid_grant). */
    public void revokeRefreshTokens() {
        synchronized (store) {
            for (Store.Token t : store.byRefresh.values()) t.refreshUsable = false;
        }
    }

    /** Push tokens registered for this account (POST UserDevices) and not removed since. */
    public Set<String> deviceTokens(long systemUserId) {
        synchronized (store) {
            return new LinkedHashSet<>(store.devicesOf(systemUserId));
        }
    }

    /** Forgets the account's push tokens, as if each had expired at the push service. */
    public void forgetDeviceTokens(long systemUserId) {
        synchronized (store) {
            store.devicesOf(systemUserId).clear();
        }
    }

    /** The account's inbox (Messages/Inbox items), newest first. */
    public List<JsonObject> inbox(long systemUserId) { return items(() -> MessageRoutes.box(store, systemUserId, true)); }

    /** The account's sent messages (Messages/Outbox items), newest first. */
    public List<JsonObject> outbox(long systemUserId) { return items(() -> MessageRoutes.box(store, systemUserId, false)); }

    /** Board messages between the two accounts (MessageBoards items), newest first. */
    public List<JsonObject> boardMessages(long a, long b) { return items(() -> MessageRoutes.board(store, a, b)); }

    /** Connection of the pair as {@code me} sees it: Available, Connected, Pending, Request or Rejected. */
    public String connectionFlag(long me, long other) {
        synchronized (store) {
            return store.flag(me, other);
        }
    }

    /** The message sent with the pair's last connection action (request, accept or reject), or null. */
    public String connectionMessage(long a, long b) {
        synchronized (store) {
            Store.Conn c = store.conn(a, b);
            return c == null ? null : c.message;
        }
    }

    /** The account's Networks/{id}/Connected, Pending or Requested list. */
    public List<JsonObject> network(long systemUserId, String tab) { return items(() -> NetworkRoutes.list(store, systemUserId, tab)); }

    /** To-dos assigned to the account (Tasks/Asignee items), open or completed. */
    public List<JsonObject> tasksAssignedTo(long systemUserId, boolean completed) { return items(() -> TaskRoutes.assigned(store, systemUserId, completed)); }

    /** The mentee's goals (Goals/ items). */
    public List<JsonObject> goals(long menteeSystemUserId) { return items(() -> GoalRoutes.list(store, menteeSystemUserId, menteeSystemUserId)); }

    /** The account's What's happening feed, newest first. */
    public List<JsonObject> feed(long systemUserId) { return items(() -> DashboardRoutes.feed(store, systemUserId)); }

    /** The profile as GET profile/{id} answers it. */
    public JsonObject profile(long systemUserId) {
        synchronized (store) {
            return ProfileRoutes.profile(store, systemUserId, rootUrl());
        }
    }

    /** Sets one of a programme's settings (profile/{id}/setting), e.g. isMentorAllowedAddingGoal. */
    public void programmeSetting(long businessId, String name, boolean value) {
        synchronized (store) {
            store.settings.get(businessId).addProperty(name, value);
        }
    }

    private List<JsonObject> items(Supplier<List<? extends JsonElement>> list) {
        synchronized (store) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : list.get()) l.add(e.getAsJsonObject().deepCopy());
            return l;
        }
    }

    // ---- routing ---------------------------------------------------------------------------

    /** Registers a route; {@code path} segments are matched ignoring case, "*" matches one. */
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    /** A route that needs no bearer token. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segs = new ArrayList<>();
        for (String s : url.pathSegments()) if (!s.trim().isEmpty()) segs.add(s.trim());
        boolean pathKnown = false;
        for (Route route : routes) {
            List<String> params = match(route.pattern, segs);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.getMethod())) continue;
            Req r = new Req(request, params, rootUrl());
            try {
                if (!route.open) r.token = authorize(request.getHeader("Authorization"));
                return route.handler.handle(r);
            } catch (Store.Fail f) {
                return f.code == 401 ? unauthorized(f.getMessage()) : error(f.code, f.getMessage());
            } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException
                    | NullPointerException | UnsupportedOperationException e) {
                return error(400, "Bad request: " + e);
            } catch (Exception e) {
                return error(500, "Stand-in failed: " + e);
            }
        }
        return error(pathKnown ? 405 : 404, "No route for " + request.getMethod() + " " + url.encodedPath());
    }

    private static List<String> match(String[] pattern, List<String> segs) {
        if (pattern.length != segs.size()) return null;
        List<String> params = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) params.add(segs.get(i));
            else if (!pattern[i].equalsIgnoreCase(segs.get(i))) return null;
        }
        return params;
    }

    /** The token named by a "Bearer <token>" header, if issued and not expired. */
    private Store.Token authorize(String header) {
        String t = header == null ? "" : header.trim();
        Store.Token token = t.regionMatches(true, 0, "Bearer ", 0, 7) ? store.byAccess.get(t.substring(7).trim()) : null;
        if (token == null) throw new Store.Fail(401, "invalid_token");
        if (token.expiresAt <= Store.now()) throw new Store.Fail(401, "The access token expired");
        return token;
    }

    // ---- replies ---------------------------------------------------------------------------

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** 200 with the API's envelope {isError:false, message, data}. */
    static MockResponse ok(Object data) { return json(200, Store.obj("isError", false, "message", "Success", "data", data)); }

    static MockResponse error(int code, String message) {
        return json(code, Store.obj("isError", true, "message", message, "data", null));
    }

    private static MockResponse unauthorized(String message) {
        return error(401, message).setHeader("WWW-Authenticate", "Bearer error=\"invalid_token\"");
    }

    /** One request, as the routes see it. */
    static final class Req {
        final RecordedRequest raw;
        final List<String> params;
        final String root;
        Store.Token token;
        private String body;

        Req(RecordedRequest raw, List<String> params, String root) {
            this.raw = raw;
            this.params = params;
            this.root = root;
        }

        /** The i-th "*" of the route pattern. */
        String p(int i) { return params.get(i); }

        long id(int i) {
            try {
                return Long.parseLong(p(i));
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, "Not an id: " + p(i));
            }
        }

        String q(String name) { return raw.getRequestUrl().queryParameter(name); }

        long qid(String name) {
            String v = q(name);
            if (v == null) throw new Store.Fail(400, name + " is required");
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, name + " is not an id");
            }
        }

        int qint(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, name + " is not a number");
            }
        }

        String text() {
            if (body == null) body = raw.getBody().readUtf8();
            return body;
        }

        JsonObject body() {
            JsonElement e = text().isEmpty() ? null : JsonParser.parseString(text());
            if (e == null || !e.isJsonObject()) throw new Store.Fail(400, "A JSON object body is required");
            return e.getAsJsonObject();
        }

        JsonArray array() {
            JsonElement e = text().isEmpty() ? null : JsonParser.parseString(text());
            if (e == null || !e.isJsonArray()) throw new Store.Fail(400, "A JSON array body is required");
            return e.getAsJsonArray();
        }

        /** The signed-in person; a client-credentials token has none and may not use the API. */
        Store.Person person() {
            if (token.person == null) throw new Store.Fail(403, "This token is not for a user");
            return token.person;
        }

        /** Checks that the account belongs to the signed-in person and returns its id. */
        long own(long systemUserId) {
            for (Store.Account a : person().accounts) if (a.systemUserId == systemUserId) return systemUserId;
            throw new Store.Fail(403, "User " + systemUserId + " is not yours");
        }
    }
}
