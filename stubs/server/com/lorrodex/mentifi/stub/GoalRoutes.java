// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: a mentee's goals - list, create, edit,
// remove, progress - and their links to to-dos.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class GoalRoutes {

    private GoalRoutes() {}

    static void register(StubServer server, Store s) {
        server.on("GET", API + "Goals", r -> {
            long viewer = r.own(r.qid("fromSystemUserId"));
            String mentee = r.q("menteeSystemUserid");
            return ok(Store.json(list(s, mentee == null ? viewer : Long.parseLong(mentee.trim()), viewer)));
        });

        server.on("POST", API + "Goals", r -> {
            JsonObject b = r.body();
            long me = r.own(Store.num(b, "fromSystemUserId")), mentee = Store.num(b, "toSystemUserId");
            if (!s.isRole(mentee, "Mentee")) throw new Store.Fail(400, "Goals belong to a mentee; " + mentee + " is not one");
            if (me != mentee) {
                if (!s.isRole(me, "Mentor") || !s.connected(mentee).contains(me)) throw new Store.Fail(403, "Not this mentee's mentor");
                JsonObject set = s.settings.get(s.acc(me).businessId);
                if (set != null && !set.get("isMentorAllowedAddingGoal").getAsBoolean())
                    throw new Store.Fail(403, "Mentors may not add goals in this programme");
            }
            Store.Goal g = new Store.Goal();
            g.id = s.nextId();
            g.mentee = mentee;
            g.createdBy = me;
            g.createdOn = Store.now();
            fill(s, g, b);
            g.progress.add(obj("progressValue", 0, "reason", "", "createdOn", g.createdOn));
            s.goals.add(g);
            notify(s, g, me, "GA", "added the goal");
            return ok(obj("id", g.id));
        });

        server.on("PUT", API + "Goals/*", r -> {
            JsonObject b = r.body();
            Store.Goal g = s.goal(r.id(0));
            long me = editor(r, g, Store.num(b, "fromSystemUserId"));
            fill(s, g, b);
            notify(s, g, me, "GE", "changed the goal");
            return ok(null);
        });

        server.on("DELETE", API + "Goals/*/SystemUsers/*", r -> {
            Store.Goal g = s.goal(r.id(0));
            editor(r, g, r.id(1));
            s.goals.remove(g);
            s.links.removeIf(l -> l[1] == g.id);
            return ok(null);
        });

        server.on("POST", API + "Goals/*/Progresses", r -> {
            JsonObject b = r.body();
            Store.Goal g = s.goal(r.id(0));
            long me = r.own(Store.num(b, "menteeSystemUserId"));
            if (me != g.mentee) throw new Store.Fail(403, "Only the mentee records progress");
            long value = Store.num(b, "progressValue");
            if (value < 0 || value > 100) throw new Store.Fail(400, "progressValue is 0..100");
            g.progress.add(obj("progressValue", value, "reason", Store.str(b, "reason"), "createdOn", Store.now()));
            notify(s, g, me, "GP", "recorded " + value + "% progress on the goal");
            return ok(null);
        });
    }

    /**
     * Goals of the mentee as the viewer sees them. When the "mentee" asked for is not a mentee but
     * the viewer is, the answer is the viewer's goals that the other person created.
     */
    static List<JsonObject> list(Store s, long mentee, long viewer) {
        Long creator = null;
        if (!s.isRole(mentee, "Mentee") && s.isRole(viewer, "Mentee")) {
            creator = mentee;
            mentee = viewer;
        }
        List<JsonObject> l = new ArrayList<>();
        for (Store.Goal g : s.goals) if (g.mentee == mentee && (creator == null || g.createdBy == creator)) l.add(item(s, g, viewer));
        return l;
    }

    private static JsonObject item(Store s, Store.Goal g, long viewer) {
        JsonArray tags = new JsonArray();
        for (long[] l : s.links) if (l[1] == g.id) {
            Store.Task t = s.task(l[2]);
            tags.add(obj("id", l[0], "tag", obj("id", t.id, "name", t.subject, "isHidden", t.isPrivate && t.createdBy != viewer)));
        }
        return obj("id", g.id, "description", g.description,
                "probability", Store.named(g.probability, Store.PROBABILITIES[g.probability - 1]),
                "progressHistories", Store.json(g.progress), "createdBy", s.who(g.createdBy), "mentee", s.who(g.mentee),
                "createdOn", g.createdOn, "tags", tags);
    }

    private static void fill(Store s, Store.Goal g, JsonObject b) {
        g.description = Store.need(b, "description");
        long p = Store.num(b, "probabilityId");
        if (p < 1 || p > Store.PROBABILITIES.length) throw new Store.Fail(400, "probabilityId is 1..5");
        g.probability = (int) p;
        if (!b.has("tags")) return;
        List<Long> tasks = Store.ids(b, "tags");
        for (long t : tasks) s.task(t);
        s.links.removeIf(l -> l[1] == g.id);
        for (long t : tasks) s.links.add(new long[]{s.nextId(), g.id, t});
    }

    /** The mentee and the goal's creator may change or remove it. */
    private static long editor(StubServer.Req r, Store.Goal g, long id) {
        r.own(id);
        if (id != g.mentee && id != g.createdBy) throw new Store.Fail(403, "Not your goal");
        return id;
    }

    /** A mentor's change goes to the mentee; the mentee's own goes to the mentee's mentors. */
    private static void notify(Store s, Store.Goal g, long me, String type, String what) {
        String html = "<b>" + s.name(me) + "</b> " + what + ": " + g.description;
        if (me != g.mentee) s.event(type, me, g.mentee, html);
        else for (long m : s.connected(g.mentee)) if (s.isRole(m, "Mentor")) s.event(type, me, m, html);
    }
}
