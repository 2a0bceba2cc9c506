// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: messages (inbox, sent, details, read mark,
// compose, delete) and the message board between two people.
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class MessageRoutes {

    private MessageRoutes() {}

    static void register(StubServer server, Store s) {
        server.on("GET", API + "Messages/Inbox", r ->
                ok(Store.page(box(s, r.own(r.qid("systemUserId")), true), r.qint("pageIndex", 0), r.qint("limit", 10))));
        server.on("GET", API + "Messages/Outbox", r ->
                ok(Store.page(box(s, r.own(r.qid("systemUserId")), false), r.qint("pageIndex", 0), r.qint("limit", 10))));

        server.on("GET", API + "Messages/*", r -> {
            Store.Msg m = visible(s, r, r.id(0));
            JsonObject o = item(s, m, "message");
            return ok(o);
        });

        server.on("PATCH", API + "Messages/*/Read", r -> {
            Store.Msg m = visible(s, r, r.id(0));
            r.own(m.to);
            m.isNew = false;
            return ok(null);
        });

        server.on("POST", API + "Messages", r -> {
            JsonObject b = r.body();
            Store.Msg m = new Store.Msg();
            m.from = r.own(Store.num(b, "fromSystemUserId"));
            m.to = s.acc(Store.num(b, "toSystemUserId")).systemUserId;
            m.subject = Store.need(b, "subject");
            m.body = Store.need(b, "body");
            m.id = s.nextId();
            m.createdDate = Store.now();
            s.messages.add(m);
            s.event("MS", m.from, m.to, "<b>" + s.name(m.from) + "</b> sent you a message: " + m.subject);
            return ok(obj("id", m.id));
        });

        server.on("DELETE", API + "Messages/*", r -> {
            Store.Msg m = visible(s, r, r.id(0));
            if (mine(r, m.from)) m.goneFrom = true;
            if (mine(r, m.to)) m.goneTo = true;
            return ok(null);
        });

        server.on("GET", API + "MessageBoards", r -> ok(Store.page(
                board(s, r.own(r.qid("fromSystemUserId")), s.acc(r.qid("toSystemUserId")).systemUserId),
                r.qint("pageIndex", 0), r.qint("limit", 10))));

        server.on("POST", API + "MessageBoards", r -> {
            JsonObject b = r.body();
            Store.Board m = new Store.Board();
            m.from = r.own(Store.num(b, "fromSystemUserId"));
            m.to = s.acc(Store.num(b, "toSystemUserId")).systemUserId;
            m.body = Store.need(b, "body");
            m.id = s.nextId();
            m.createdDate = Store.now();
            s.boards.add(m);
            s.event("EM", m.from, m.to, "<b>" + s.name(m.from) + "</b> wrote on your message board");
            return ok(obj("id", m.id));
        });
    }

    /** Inbox (received) or sent messages of the account that it has not deleted, newest first. */
    static List<JsonObject> box(Store s, long me, boolean inbox) {
        List<Store.Msg> l = new ArrayList<>();
        for (Store.Msg m : s.messages) if (inbox ? m.to == me && !m.goneTo : m.from == me && !m.goneFrom) l.add(m);
        Store.newestFirst(l, m -> m.createdDate, m -> m.id);
        List<JsonObject> items = new ArrayList<>();
        for (Store.Msg m : l) items.add(item(s, m, inbox ? "message" : "messages"));
        return items;
    }

    /** Board messages between the pair, newest first. */
    static List<JsonObject> board(Store s, long a, long b) {
        List<Store.Board> l = new ArrayList<>();
        for (Store.Board m : s.boards) if ((m.from == a && m.to == b) || (m.from == b && m.to == a)) l.add(m);
        Store.newestFirst(l, m -> m.createdDate, m -> m.id);
        List<JsonObject> items = new ArrayList<>();
        for (Store.Board m : l) items.add(obj("id", m.id, "message", m.body, "createdDate", m.createdDate, "createdBy", s.who(m.from)));
        return items;
    }

    private static JsonObject item(Store s, Store.Msg m, String bodyKey) {
        return obj("id", m.id, "subject", m.subject, bodyKey, m.body, "createdDate", m.createdDate, "isNew", m.isNew,
                "sender", s.who(m.from), "receiver", s.who(m.to));
    }

    /** The message, if one of the signed-in person's accounts sent or received it and kept it. */
    private static Store.Msg visible(Store s, StubServer.Req r, long id) {
        Store.Msg m = s.message(id);
        if ((mine(r, m.from) && !m.goneFrom) || (mine(r, m.to) && !m.goneTo)) return m;
        throw new Store.Fail(404, "No message " + id);
    }

    private static boolean mine(StubServer.Req r, long id) {
        for (Store.Account a : r.person().accounts) if (a.systemUserId == id) return true;
        return false;
    }
}
