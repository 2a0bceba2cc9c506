// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: the dashboard counts and the "What's
// happening" feed, made from the connections and from the events the other routes record.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class DashboardRoutes {

    private DashboardRoutes() {}

    static void register(StubServer server, Store s) {
        server.on("GET", API + "users/*/dashboards", r -> {
            long me = r.own(r.id(0));
            int pending = 0, connected = 0;
            for (Store.Conn c : s.conns) if ("Pending".equals(c.status) && c.from == me) pending++;
            for (long other : s.connected(me)) if (!s.isRole(other, "Admin")) connected++;
            return ok(obj("connected", connected, "pending", pending));
        });

        server.on("GET", API + "users/*/WhatsHappening", r ->
                ok(Store.page(feed(s, r.own(r.id(0))), r.qint("pageIndex", 0), r.qint("limit", 10))));
    }

    /** The events addressed to the account, newest first, in the feed's item shape. */
    static List<JsonObject> feed(Store s, long me) {
        s.acc(me);
        List<Store.Event> mine = new ArrayList<>();
        for (Store.Event e : s.events) if (e.to == me) mine.add(e);
        Store.newestFirst(mine, e -> e.createdOn, e -> e.id);
        List<JsonObject> items = new ArrayList<>();
        for (Store.Event e : mine) {
            Store.Account from = s.acc(e.from);
            items.add(obj("notificationId", e.id, "createdOn", e.createdOn, "message", e.message, "notificationTYpe", e.type,
                    "sender", obj("id", e.from, "fullName", from.person.fullName(), "photoUrl", from.photo,
                            "eduBusinessType", obj("name", from.role))));
        }
        return items;
    }
}
