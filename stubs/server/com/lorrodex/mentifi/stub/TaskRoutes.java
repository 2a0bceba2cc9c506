// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: to-dos - own and shared lists, create, edit,
// status, delete, and their links to goals.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class TaskRoutes {

    private TaskRoutes() {}

    static final String DONE = "Completed", OPEN = "InComplete";

    static void register(StubServer server, Store s) {
        server.on("GET", API + "Tasks/Asignee", r -> ok(Store.page(
                assigned(s, r.own(r.qid("assignTo")), "true".equalsIgnoreCase(r.q("isCompleted"))),
                r.qint("pageIndex", 0), r.qint("limit", 5))));
        server.on("GET", API + "Tasks/Pending", r -> ok(Store.page(pair(s, r, false), r.qint("pageIndex", 0), r.qint("limit", 5))));
        server.on("GET", API + "Tasks/Completed", r -> ok(Store.page(pair(s, r, true), r.qint("pageIndex", 0), r.qint("limit", 5))));

        server.on("GET", API + "Tasks", r -> {
            long me = r.own(r.qid("systemUserId"));
            JsonArray l = new JsonArray();
            for (Store.Task t : s.tasks) if (party(t, me) && !DONE.equals(t.status)) l.add(obj("id", t.id, "name", t.subject));
            return ok(l);
        });

        server.on("POST", API + "Tasks", r -> {
            JsonObject b = r.body();
            Store.Task t = new Store.Task();
            t.from = t.createdBy = r.own(Store.num(b, "fromSystemUserId"));
            t.to = b.has("toSystemUserId") && Store.num(b, "toSystemUserId") != 0 ? s.acc(Store.num(b, "toSystemUserId")).systemUserId : t.from;
            t.id = s.nextId();
            t.createdOn = Store.now();
            t.status = OPEN;
            fill(s, t, b);
            s.tasks.add(t);
            if (!t.isPrivate && t.assignee != 0 && t.assignee != t.createdBy)
                s.event("T2", t.createdBy, t.assignee, "<b>" + s.name(t.createdBy) + "</b> assigned you a to-do: " + t.subject);
            else if (!t.isPrivate && t.to != t.from)
                s.event("T1", t.from, t.to, "<b>" + s.name(t.from) + "</b> added a to-do: " + t.subject);
            return ok(obj("id", t.id));
        });

        server.on("PUT", API + "Tasks/*", r -> {
            JsonObject b = r.body();
            Store.Task t = s.task(r.id(0));
            long me = member(r, t, Store.num(b, "modifiedBySystemUserId"));
            String was = t.status;
            long assignee = t.assignee;
            fill(s, t, b);
            if (!t.isPrivate && t.assignee != 0 && t.assignee != assignee && t.assignee != me)
                s.event("T2", me, t.assignee, "<b>" + s.name(me) + "</b> assigned you a to-do: " + t.subject);
            completed(s, t, me, was);
            return ok(null);
        });

        server.on("PATCH", API + "Tasks/*/Status", r -> {
            JsonObject b = r.body();
            Store.Task t = s.task(r.id(0));
            long me = member(r, t, Store.num(b, "modifiedBySystemUserId"));
            String was = t.status;
            t.status = status(Store.need(b, "status"));
            completed(s, t, me, was);
            return ok(null);
        });

        server.on("DELETE", API + "Tasks/*/SystemUsers/*", r -> {
            Store.Task t = s.task(r.id(0));
            member(r, t, r.id(1));
            s.tasks.remove(t);
            s.links.removeIf(l -> l[2] == t.id);
            return ok(null);
        });
    }

    /** Sets what a create or an edit body carries; the goal links are replaced by its tags. */
    private static void fill(Store s, Store.Task t, JsonObject b) {
        t.subject = Store.need(b, "subject");
        if (b.has("status")) t.status = status(Store.need(b, "status"));
        t.priority = Store.need(b, "priority");
        if (!Arrays.asList(Store.PRIORITIES).contains(t.priority)) throw new Store.Fail(400, "Unknown priority " + t.priority);
        t.dueDate = Store.num(b, "dueDate");
        if (t.dueDate <= 0) throw new Store.Fail(400, "dueDate is required");
        t.isPrivate = Store.bool(b, "isPrivate");
        long assignee = b.has("assignedToSystemUserId") ? Store.num(b, "assignedToSystemUserId") : t.from;
        t.assignee = t.isPrivate ? t.createdBy : assignee;
        // 0 is the form's "Unassigned"; anyone else must be one of the pair.
        if (t.assignee != 0 && t.assignee != t.from && t.assignee != t.to) throw new Store.Fail(400, "The assignee must be one of the pair");
        if (!b.has("tags")) return;
        List<Long> goals = Store.ids(b, "tags");
        for (long g : goals) s.goal(g);
        s.links.removeIf(l -> l[2] == t.id);
        for (long g : goals) s.links.add(new long[]{s.nextId(), g, t.id});
    }

    private static String status(String v) {
        if (!DONE.equals(v) && !OPEN.equals(v)) throw new Store.Fail(400, "Unknown status " + v);
        return v;
    }

    private static void completed(Store s, Store.Task t, long me, String was) {
        long other = t.from == me ? t.to : t.from;
        if (DONE.equals(t.status) && !DONE.equals(was) && other != me && !t.isPrivate)
            s.event("T3", me, other, "<b>" + s.name(me) + "</b> completed the to-do: " + t.subject);
    }

    static boolean party(Store.Task t, long id) { return t.from == id || t.to == id || t.assignee == id; }

    private static long member(StubServer.Req r, Store.Task t, long id) {
        r.own(id);
        if (!party(t, id)) throw new Store.Fail(403, "Not your to-do");
        return id;
    }

    /** To-dos assigned to the account, open or completed, by due date. */
    static List<JsonObject> assigned(Store s, long me, boolean completed) {
        List<Store.Task> l = new ArrayList<>();
        for (Store.Task t : s.tasks) if (t.assignee == me && DONE.equals(t.status) == completed) l.add(t);
        return items(s, l);
    }

    /** To-dos shared by the pair fromSystemUserId (the asker) and toSystemUserId. */
    private static List<JsonObject> pair(Store s, StubServer.Req r, boolean completed) {
        long me = r.own(r.qid("fromSystemUserId")), other = s.acc(r.qid("toSystemUserId")).systemUserId;
        List<Store.Task> l = new ArrayList<>();
        for (Store.Task t : s.tasks)
            if (((t.from == me && t.to == other) || (t.from == other && t.to == me)) && DONE.equals(t.status) == completed) l.add(t);
        return items(s, l);
    }

    private static List<JsonObject> items(Store s, List<Store.Task> l) {
        l.sort(Comparator.<Store.Task>comparingLong(t -> t.dueDate).thenComparingLong(t -> t.id));
        List<JsonObject> items = new ArrayList<>();
        for (Store.Task t : l) items.add(item(s, t));
        return items;
    }

    private static JsonObject item(Store s, Store.Task t) {
        int p = Arrays.asList(Store.PRIORITIES).indexOf(t.priority) + 1;
        Long mentor = null, mentee = null;
        if (t.from != t.to) for (long id : new long[]{t.from, t.to}) {
            if (s.isRole(id, "Mentor")) mentor = id;
            if (s.isRole(id, "Mentee")) mentee = id;
        }
        JsonArray tags = new JsonArray();
        for (long[] l : s.links) if (l[2] == t.id) tags.add(obj("id", l[0], "tag", obj("id", l[1], "name", s.goal(l[1]).description)));
        return obj("id", t.id, "subject", t.subject, "dueDate", t.dueDate, "status", t.status,
                "priority", Store.named(p, t.priority),
                "assignedTo", t.assignee == 0 ? null : obj("id", String.valueOf(t.assignee), "fullName", s.name(t.assignee), "photoUrl", s.acc(t.assignee).photo),
                "mentor", mentor != null && mentee != null ? s.who(mentor) : null,
                "mentee", mentor != null && mentee != null ? s.who(mentee) : null,
                "tags", tags, "isPrivate", t.isPrivate, "createdById", t.createdBy, "createdOn", t.createdOn);
    }
}
