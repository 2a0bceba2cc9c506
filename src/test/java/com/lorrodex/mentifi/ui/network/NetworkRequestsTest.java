/*
 * Runs the network jobs end to end against the test server. Each test signs a user in, works the
 * connection lists through row menus and dialogs, and then checks both the lists the app shows and
 * the server's own record of the pair. One test sends a request with an edited message, one
 * removes a pending request after a confirmation, and one has cancel withdraw a request through
 * the API before the receiver answers it.
 */
package com.lorrodex.mentifi.ui.network;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.network.connect.ConnectNetworkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending and cancelling a request, and answering one its sender has withdrawn. */
public class NetworkRequestsTest extends NetworkJobBase {

    @Test
    public void aSentRequestWithTheEditedMessageReachesBothSidesLists() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        NetworkFragment net = network(home);
        net.floatingAction.performClick();
        RecyclerView people = list(home.getSupportFragmentManager().findFragmentByTag(ConnectNetworkFragment.TAG));
        // Connect is used only once the row shows the person as Available and the session's
        // programme name is loaded, because the default message checked below names a programme.
        waitUntil("Fay, available, and the settings", () -> people(people).contains("F| Fay Green Available\n")
                && MentifiApplication.session.getSettingProgrammeName() != null);
        choose(menu(people, "Fay Green"), R.id.connect);
        EditText message = ShadowDialog.getLatestDialog().findViewById(R.id.edit_message);
        // The prefilled text is compared exactly, doubled spaces and blank lines included, so any
        // change to its wording has to be made here too.
        assertEquals("Very nice to meet you via Northbridge Mentoring Programme.\n\nI am Ben Carter, who joined this"
                + " program as Mentee. \n\nBased on  your background, I thought that it will be great if you could"
                + " be my Mentor. Looking forward to connect with you!", message.getText().toString());
        message.setText("Could you mentor me in law?");
        answer(R.id.btn_positive);
        waitUntil("the message board", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent board = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageBoardActivity.class.getName(), board.getComponent().getClassName());
        // exID carries the receiver's id, 103, so the board is opened for the person just asked.
        assertEquals(103L, board.getLongExtra("exID", 0));
        // On the server, the pair 201 and 103 is Pending, the edited text travelled with the
        // request, and the receiver's Requested list holds the sender.
        assertEquals("Pending", server.connectionFlag(201, 103));
        assertTrue(server.connectionMessage(201, 103).contains("Could you mentor me in law?"));
        assertTrue(server.network(103, "Requested").toString().contains("Ben"));

        // Popping the back stack leaves the connect list, and the pending tab then lists the
        // receiver without the Available label.
        home.getSupportFragmentManager().popBackStack();
        shows(net, PENDING, "F| Fay Green\n");
    }

    @Test
    public void cancellingASentRequestAfterConfirmationTakesItOffBothLists() {
        HomeActivity home = signIn("cleo.mentee@example.com", "Mentee#2");
        NetworkFragment net = network(home);
        // Mentee 202 starts with two pending rows, one already marked Rejected, and only the other
        // is removed.
        shows(net, PENDING, "A| Ann Lee\nF| Fay Green Rejected\n");
        choose(menu(tab(net, PENDING), "Ann Lee"), R.id.remove_connection);
        assertTrue(dialogText().contains("Remove connection with Ann Lee ?"));
        answer(R.id.btn_positive_accept);
        shows(net, PENDING, "F| Fay Green Rejected\n");
        // The pair 101 and 202 is Available again and the mentor's Requested list is empty, so the
        // removal reached the server.
        assertEquals("Available", server.connectionFlag(101, 202));
        assertTrue(server.network(101, "Requested").isEmpty());
    }

    @Test
    public void answeringARequestItsSenderWithdrewIsRefusedAndConnectsNobody() throws IOException {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        NetworkFragment net = network(home);
        shows(net, REQUEST, "D| Dan Evans\n");
        // User 102 withdraws the request from outside the app while the row still shows, so both
        // answers below meet a request that is gone.
        cancel("dan.both@example.com", "Both#1", 102, 201);
        // Removing the withdrawn request fails, and the app shows an error.
        choose(menu(tab(net, REQUEST), "Dan Evans"), R.id.remove_connection);
        answer(R.id.btn_positive_accept);
        waitUntil("the error", () -> {
            later();
            return text(home).contains("Cannot remove connection");
        });
        // Accepting is refused too: the request tab ends empty, the connected tab keeps only its
        // earlier entry, and the pair stays Available.
        choose(menu(tab(net, REQUEST), "Dan Evans"), R.id.accept_request);
        answer(R.id.btn_positive_accept);
        shows(net, REQUEST, "");
        shows(net, CONNECTED, "A| Ann Lee\n");
        assertEquals("Available", server.connectionFlag(201, 102));
    }

    /** Withdraws a request from another device of its sender, through the API. */
    private static void cancel(String email, String password, long from, long to) throws IOException {
        // Makes two synchronous calls: a password-grant login for the sender's token, then a
        // Cancel posted to Connections with that bearer token.
        OkHttpClient http = new OkHttpClient();
        Request login = new Request.Builder().url(server.rootUrl() + "connect/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("client_id", "test").add("username", email)
                .add("password", password).build()).build();
        String token;
        try (Response r = http.newCall(login).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        JsonObject body = new JsonObject();
        // Both ids go as JSON strings, from being the sender and to the receiver, with an empty
        // message.
        body.addProperty("senderSystemUserId", String.valueOf(from));
        body.addProperty("receiverSystemUserId", String.valueOf(to));
        body.addProperty("message", "");
        body.addProperty("connectionPostType", "Cancel");
        Request call = new Request.Builder().url(server.apiUrl() + "Connections").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response r = http.newCall(call).execute()) {
            // Any non-2xx answer fails the test with the status code in the message, and
            // try-with-resources closes each response.
            assertTrue("Connections answered " + r.code(), r.isSuccessful());
        }
    }
}
