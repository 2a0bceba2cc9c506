// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: the in-memory store, filled from seed.json,
// with the lookups and JSON pieces that the route classes share.
package com.lorrodex.mentifi.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class Person {
        String email, password, firstName, lastName, preferredName, salutation, mobilePhone, workphone;
        int gender;
        List<Account> accounts = new ArrayList<>();

        String fullName() { return firstName + " " + lastName; }
    }

    /** One role of a person in one programme; the profile details hang off it. */
    static final class Account {
        long systemUserId, mid, businessId;
        String role, university, photo = "";
        String briefIntroduction, hobby, careerGoal, skillGoal;
        Map<String, String> address = new HashMap<>();
        /** Stored as the app sends them; the profile route derives the read shape. */
        List<JsonObject> educations = new ArrayList<>(), experiences = new ArrayList<>(),
                subjectPreferences = new ArrayList<>(), subjectExperiences = new ArrayList<>(),
                informalExperiences = new ArrayList<>();
        Integer preferredMenteeGrade;
        Long resumeId;
        transient Person person;
    }

    static final class Conn { long id, from, to, createdOn; String status, message; Long by; }
    static final class Msg { long id, from, to, createdDate; String subject, body; boolean isNew = true, goneFrom, goneTo; }
    static final class Board { long id, from, to, createdDate; String body; }
    static final class Task {
        long id, from, to, assignee, createdBy, dueDate, createdOn;
        String subject, status, priority;
        boolean isPrivate;
    }
    static final class Goal {
        long id, mentee, createdBy, createdOn;
        int probability;
        String description;
        List<JsonObject> progress = new ArrayList<>();
    }
    static final class Event { long id, to, from, createdOn; String type, message; }
    static final class Doc { long id; String name, mime; byte[] bytes; }
    static final class Token {
        String access, refresh;
        Person person;
        long expiresAt;
        boolean refreshUsable = true;
    }

    static final long TOKEN_LIFETIME = 3600;
    static final String[] PRIORITIES = {"Low", "Medium", "High"};
    static final String[] PROBABILITIES = {"Easy", "Doable", "Difficult", "Super Hard", "Impossible"};

    final Map<String, Person> people = new LinkedHashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<Long, JsonObject> settings = new HashMap<>();
    JsonArray subjects = new JsonArray();
    final List<Conn> conns = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final List<Board> boards = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final List<Goal> goals = new ArrayList<>();
    /** Goal-to-do links: {linkId, goalId, taskId}. */
    final List<long[]> links = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final Map<Long, Doc> docs = new HashMap<>();
    final Map<String, Token> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<Long, Set<String>> devices = new HashMap<>();
    private long seq = 1000;

    long nextId() { return ++seq; }

    static long now() { return System.currentTimeMillis() / 1000; }

    // ---- seed ------------------------------------------------------------------------------

    private static final class Seed {
        List<JsonObject> settings;
        JsonArray subjects;
        List<SeedUser> users;
        List<Conn> connections;
        List<Msg> messages;
        List<Board> boards;
        List<Event> events;
    }

    private static final class SeedUser {
        String email, password, firstName, lastName, preferredName, salutation, mobilePhone, workphone;
        int gender;
        List<Account> accounts;
    }

    static Store load() {
        Store s = new Store();
        Seed seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        for (JsonObject o : seed.settings) s.settings.put(o.get("businessId").getAsLong(), o);
        s.subjects = seed.subjects;
        for (SeedUser u : seed.users) {
            Person p = new Person();
            p.email = u.email; p.password = u.password; p.firstName = u.firstName; p.lastName = u.lastName;
            p.preferredName = u.preferredName; p.salutation = u.salutation; p.gender = u.gender;
            p.mobilePhone = u.mobilePhone; p.workphone = u.workphone;
            for (Account a : u.accounts) {
                a.person = p;
                p.accounts.add(a);
                for (List<JsonObject> list : lists(a)) for (JsonObject o : list) if (!o.has("id")) o.addProperty("id", s.nextId());
                s.accounts.put(a.systemUserId, a);
            }
            s.people.put(p.email.toLowerCase(), p);
        }
        for (Conn c : seed.connections) {
            c.id = s.nextId();
            s.conns.add(c);
            s.connectionEvent(c);
        }
        if (seed.messages != null) for (Msg m : seed.messages) { m.id = s.nextId(); s.messages.add(m); }
        if (seed.boards != null) for (Board m : seed.boards) { m.id = s.nextId(); s.boards.add(m); }
        if (seed.events != null) for (Event e : seed.events) { e.id = s.nextId(); s.events.add(e); }
        return s;
    }

    private static List<List<JsonObject>> lists(Account a) {
        List<List<JsonObject>> l = new ArrayList<>();
        l.add(a.educations); l.add(a.experiences); l.add(a.subjectPreferences);
        l.add(a.subjectExperiences); l.add(a.informalExperiences);
        return l;
    }

    /** The feed entry a connection in its current state gives. */
    void connectionEvent(Conn c) {
        if (c.by != null) {
            event("G1", c.by, c.from, "<b>" + name(c.by) + "</b> connected you with <b>" + name(c.to) + "</b>", c.createdOn);
            event("G1", c.by, c.to, "<b>" + name(c.by) + "</b> connected you with <b>" + name(c.from) + "</b>", c.createdOn);
        } else if ("Pending".equals(c.status)) {
            event("BL", c.from, c.to, "<b>" + name(c.from) + "</b> sent you a connection request", c.createdOn);
        } else if ("Connected".equals(c.status)) {
            event("LA", c.to, c.from, "<b>" + name(c.to) + "</b> accepted your connection request", c.createdOn);
        } else if ("Rejected".equals(c.status)) {
            event("RS", c.to, c.from, "<b>" + name(c.to) + "</b> declined your connection request", c.createdOn);
        }
    }

    // ---- lookups ---------------------------------------------------------------------------

    Account acc(long id) {
        Account a = accounts.get(id);
        if (a == null) throw new Fail(404, "No user " + id);
        return a;
    }

    boolean isRole(long id, String role) {
        Account a = accounts.get(id);
        return a != null && role.equals(a.role);
    }

    String name(long id) { return acc(id).person.fullName(); }

    Conn conn(long a, long b) {
        for (Conn c : conns) if ((c.from == a && c.to == b) || (c.from == b && c.to == a)) return c;
        return null;
    }

    /** The state of the pair as user {@code me} sees it: Available, Connected, Pending (I asked), Request (they asked) or Rejected. */
    String flag(long me, long other) {
        Conn c = conn(me, other);
        if (c == null) return "Available";
        if (!"Pending".equals(c.status)) return c.status;
        return c.from == me ? "Pending" : "Request";
    }

    List<Long> connected(long me) {
        List<Long> l = new ArrayList<>();
        for (Conn c : conns) if ("Connected".equals(c.status) && (c.from == me || c.to == me)) l.add(c.from == me ? c.to : c.from);
        return l;
    }

    Task task(long id) {
        for (Task t : tasks) if (t.id == id) return t;
        throw new Fail(404, "No to-do " + id);
    }

    Goal goal(long id) {
        for (Goal g : goals) if (g.id == id) return g;
        throw new Fail(404, "No goal " + id);
    }

    Msg message(long id) {
        for (Msg m : messages) if (m.id == id) return m;
        throw new Fail(404, "No message " + id);
    }

    void event(String type, long from, long to, String html, long when) {
        Event e = new Event();
        e.id = nextId(); e.type = type; e.from = from; e.to = to; e.message = html; e.createdOn = when;
        events.add(e);
    }

    void event(String type, long from, long to, String html) { event(type, from, to, html, now()); }

    Doc doc(String name, String mime, byte[] bytes) {
        Doc d = new Doc();
        d.id = nextId(); d.name = name; d.mime = mime; d.bytes = bytes;
        docs.put(d.id, d);
        return d;
    }

    Set<String> devicesOf(long id) {
        Set<String> s = devices.get(id);
        if (s == null) devices.put(id, s = new LinkedHashSet<>());
        return s;
    }

    // ---- JSON pieces -----------------------------------------------------------------------

    /** {id, fullName, photoUrl} of an account. */
    JsonObject who(long id) {
        Account a = acc(id);
        return obj("id", id, "fullName", a.person.fullName(), "photoUrl", a.photo);
    }

    static JsonObject named(Object id, String name) { return obj("id", id, "name", name); }

    /** The paged wrapper; pageIndex is 0-based. */
    static JsonObject page(List<? extends JsonElement> all, int pageIndex, int limit) {
        if (limit <= 0) limit = all.size() == 0 ? 1 : all.size();
        int from = Math.max(0, pageIndex) * limit, total = all.size();
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(total, from + limit); i++) items.add(all.get(i));
        int pages = (total + limit - 1) / limit;
        return obj("pageIndex", pageIndex, "pageSize", limit, "totalCount", total, "totalPages", pages,
                "indexFrom", 0, "hasPreviousPage", pageIndex > 0, "hasNextPage", pageIndex + 1 < pages, "items", items);
    }

    static <T> void newestFirst(List<T> l, java.util.function.ToLongFunction<T> time, java.util.function.ToLongFunction<T> id) {
        l.sort(Comparator.comparingLong(time).thenComparingLong(id).reversed());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(json(o));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    // Body readers: Map bodies carry every value as a string, typed bodies as numbers/booleans.
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, k + " is required");
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, k + " is not a number");
        }
    }

    static boolean bool(JsonObject o, String k) { return "true".equalsIgnoreCase(str(o, k)); }

    static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, k + " is required");
        return v;
    }

    static List<Long> ids(JsonObject o, String k) {
        List<Long> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsLong());
        return l;
    }

    /** An answer with an HTTP status other than 200, thrown from a route. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
