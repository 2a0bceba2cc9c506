// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: the token server (connect/token, password
// reset) and the API's session routes (the signed-in person's accounts, push device tokens).
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static com.lorrodex.mentifi.stub.Store.obj;

final class AuthRoutes {

    private AuthRoutes() {}

    static void register(StubServer server, Store s) {
        server.open("POST", "connect/token", r -> token(s, form(r.text())));

        server.on("GET", "password/GenerateResetToken", r -> {
            String email = r.q("email");
            if (email == null || !s.people.containsKey(email.trim().toLowerCase()))
                return StubServer.json(404, obj("message", "No account uses the email " + email));
            return StubServer.json(200, obj("message", "A link to reset your password has been sent to "
                    + email.trim() + " (plan " + r.q("planName") + ")."));
        });

        server.on("GET", StubServer.API + "profile", r -> {
            JsonArray list = new JsonArray();
            for (Store.Account a : r.person().accounts) {
                list.add(obj("mid", a.mid, "systemUserId", a.systemUserId, "businessId", a.businessId,
                        "eduBusinessType", Store.named(typeId(a.role), a.role), "fullName", a.person.fullName(),
                        "universityName", a.university, "profilePhoto", a.photo));
            }
            return StubServer.ok(list);
        });

        server.on("POST", StubServer.API + "UserDevices", r -> {
            JsonObject b = r.body();
            long id = r.own(Store.num(b, "systemUserId"));
            s.devicesOf(id).add(Store.need(b, "deviceToken"));
            return StubServer.ok(null);
        });

        server.on("DELETE", StubServer.API + "UserDevices", r -> {
            JsonObject b = r.body();
            long id = r.own(Store.num(b, "systemUserId"));
            boolean removed = s.devicesOf(id).remove(Store.str(b, "deviceToken"));
            return StubServer.json(200, obj("isError", false, "message", removed ? "Device removed" : "Device was not registered", "data", null));
        });
    }

    static int typeId(String role) {
        return "Mentor".equals(role) ? 1 : "Mentee".equals(role) ? 2 : 3;
    }

    private static MockResponse token(Store s, Map<String, String> f) {
        // Any non-blank client_id is accepted here and none is looked up, whereas an OAuth 2.0
        // token server answers invalid_client for a client it does not know.
        if (isBlank(f.get("client_id"))) return oauthError("invalid_client", "client_id is required");
        String grant = String.valueOf(f.get("grant_type"));
        switch (grant) {
            case "password": {
                Store.Person p = s.people.get(String.valueOf(f.get("username")).trim().toLowerCase());
                if (p == null || !p.password.equals(f.get("password")))
                    return oauthError("invalid_grant", "The user name or password is incorrect.");
                return issue(s, p, null);
            }
            case "client_credentials":
                // This stub issues a client_credentials token on the client_id alone and reads no
                // client_secret, whereas OAuth 2.0 lets only a client that has authenticated use
                // this grant.
                return issue(s, null, f.get("scope"));
            case "refresh_token": {
                Store.Token old = s.byRefresh.get(String.valueOf(f.get("refresh_token")));
                if (old == null || !old.refreshUsable)
                    return oauthError("invalid_grant", "The refresh token is invalid, used or revoked.");
                old.refreshUsable = false;
                return issue(s, old.person, null);
            }
            default:
                return oauthError("unsupported_grant_type", "Grant type " + grant + " is not supported.");
        }
    }

    private static MockResponse issue(Store s, Store.Person p, String scope) {
        Store.Token t = new Store.Token();
        t.person = p;
        t.access = UUID.randomUUID().toString().replace("-", "");
        t.expiresAt = Store.now() + Store.TOKEN_LIFETIME;
        s.byAccess.put(t.access, t);
        JsonObject o = obj("access_token", t.access, "token_type", "Bearer", "expires_in", Store.TOKEN_LIFETIME);
        if (p != null) {
            t.refresh = UUID.randomUUID().toString().replace("-", "");
            s.byRefresh.put(t.refresh, t);
            o.addProperty("refresh_token", t.refresh);
        } else {
            o.addProperty("scope", scope);
        }
        return StubServer.json(200, o);
    }

    private static MockResponse oauthError(String error, String description) {
        return StubServer.json(400, obj("error", error, "error_description", description));
    }

    private static boolean isBlank(String v) { return v == null || v.trim().isEmpty(); }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }
}
