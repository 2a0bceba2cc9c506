// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: connections - the Connected, Pending and
// Requested lists, the mentor and mentee search, the request/accept/reject/remove actions and the
// status of a pair.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class NetworkRoutes {

    private NetworkRoutes() {}

    static void register(StubServer server, Store s) {
        for (String tab : new String[]{"Connected", "Pending", "Requested"}) {
            server.on("GET", API + "Networks/*/" + tab, r -> ok(Store.json(list(s, r.own(r.id(0)), tab))));
        }
        server.on("GET", API + "Mentors/*", r -> ok(search(s, r.own(r.id(0)), "Mentor")));
        server.on("GET", API + "Mentees/*", r -> ok(search(s, r.own(r.id(0)), "Mentee")));

        server.on("GET", API + "Connections/Status", r ->
                ok(obj("name", s.flag(r.own(r.qid("toSystemUserId")), s.acc(r.qid("fromSystemUserId")).systemUserId))));

        server.on("POST", API + "Connections", r -> {
            JsonObject b = r.body();
            long me = r.own(Store.num(b, "senderSystemUserId")), other = Store.num(b, "receiverSystemUserId");
            String type = Store.need(b, "connectionPostType"), message = Store.str(b, "message");
            Store.Account a = s.acc(me), o = s.acc(other);
            Store.Conn c = s.conn(me, other);
            switch (type) {
                case "Request":
                    if (!(a.role + o.role).equals("MentorMentee") && !(a.role + o.role).equals("MenteeMentor"))
                        throw new Store.Fail(400, "A connection joins a mentor and a mentee");
                    if (a.businessId != o.businessId) throw new Store.Fail(400, "Not in the same programme");
                    if (c != null && !"Rejected".equals(c.status)) throw new Store.Fail(400, "Already " + c.status);
                    s.conns.remove(c);
                    c = new Store.Conn();
                    c.id = s.nextId(); c.from = me; c.to = other; c.status = "Pending"; c.message = message; c.createdOn = Store.now();
                    s.conns.add(c);
                    break;
                case "Accept":
                case "Reject":
                    if (c == null || !"Pending".equals(c.status) || c.to != me)
                        throw new Store.Fail(400, "No request from " + other + " to answer");
                    c.status = type.equals("Accept") ? "Connected" : "Rejected";
                    c.message = message;
                    c.createdOn = Store.now();
                    break;
                case "Remove":
                case "Cancel":
                    if (c == null) throw new Store.Fail(400, "No connection with " + other);
                    s.conns.remove(c);
                    return ok(null);
                default:
                    throw new Store.Fail(400, "Unknown connectionPostType " + type);
            }
            s.connectionEvent(c);
            return ok(null);
        });
    }

    /** The Connected, Pending (my requests) or Requested (requests to me) list of an account. */
    static List<JsonObject> list(Store s, long me, String tab) {
        s.acc(me);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Conn c : s.conns) {
            boolean shown;
            if (tab.equalsIgnoreCase("Connected")) shown = "Connected".equals(c.status) && (c.from == me || c.to == me);
            else if (tab.equalsIgnoreCase("Pending")) shown = !"Connected".equals(c.status) && c.from == me;
            else shown = !"Connected".equals(c.status) && c.to == me;
            if (shown) l.add(datum(s, me, c.from == me ? c.to : c.from, "Rejected".equals(c.status)));
        }
        return l;
    }

    private static JsonObject datum(Store s, long me, long id, boolean rejected) {
        Store.Account a = s.acc(id);
        Store.Person p = a.person;
        return obj("systemUserId", id, "businessId", a.businessId, "email", p.email, "firstName", p.firstName,
                "lastName", p.lastName, "middleName", null, "preferredName", p.preferredName, "profilePhoto", a.photo,
                "mobilePhone", p.mobilePhone, "workPhone", p.workphone, "hobby", a.hobby, "isRejected", rejected,
                "flag", s.flag(me, id), "mentifiType", obj("name", a.role), "salutation", obj("name", p.salutation),
                "occupation", ProfileRoutes.occupation(a), "subjectPreferences", subjects(a));
    }

    /** Everyone of the role in the asker's programme, with the pair's state as flag. */
    private static JsonArray search(Store s, long me, String role) {
        Store.Account asker = s.acc(me);
        JsonArray l = new JsonArray();
        for (Store.Account a : s.accounts.values()) {
            if (!role.equals(a.role) || a.businessId != asker.businessId || a.person == asker.person) continue;
            String flag = s.flag(me, a.systemUserId);
            l.add(obj("systemUserId", a.systemUserId, "firstName", a.person.firstName, "lastName", a.person.lastName,
                    "preferredName", a.person.preferredName, "profilePhoto", a.photo, "flag", flag,
                    "isRejected", flag.equals("Rejected"), "isAbleToConnect", flag.equals("Available") || flag.equals("Rejected"),
                    "skillGoal", a.skillGoal, "subjectPreferences", subjects(a)));
        }
        return l;
    }

    private static JsonArray subjects(Store.Account a) {
        JsonArray l = new JsonArray();
        for (JsonObject o : a.subjectPreferences) l.add(obj("fieldOfStudy", Store.str(o, "name")));
        return l;
    }
}
