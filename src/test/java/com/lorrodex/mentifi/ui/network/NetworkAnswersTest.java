/*
 * Answers connection requests on the network screen's Request tab, then checks the rows shown and
 * what the server holds: flags, each side's network lists and the feed. Each test signs in, opens
 * the tab, opens a row's menu with menu, picks an item with choose, then presses a dialog button
 * with answer; shows waits until the refreshed rows match the text given.
 */
package com.lorrodex.mentifi.ui.network;

import android.widget.EditText;
import android.widget.PopupMenu;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Answering received requests on the Request tab: accept, reject, remove. */
public class NetworkAnswersTest extends NetworkJobBase {

    @Test
    public void acceptingARequestMovesTheRequesterToConnectedOnBothSides() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        NetworkFragment net = network(home);
        // Each expected row reads as the section letter and "| " on a section's first row, then
        // the name and any shown status.
        shows(net, REQUEST, "C| Cleo Diaz\n");
        choose(menu(tab(net, REQUEST), "Cleo Diaz"), R.id.accept_request);
        assertTrue(dialogText().contains("You are going to accept Cleo Diaz as your Mentee. Proceed?"));
        answer(R.id.btn_positive_accept);
        waitUntil("the success dialog", () -> dialogText().startsWith("Congratulation"));
        // Once accepted, the request leaves the Request tab empty.
        shows(net, REQUEST, "");
        // Leaving for the home tab and opening the network tab again makes the Connected tab load
        // afresh.
        click(home, R.id.tab_home);
        shows(network(home), CONNECTED, "B| Ben Carter\nC| Cleo Diaz\n");
        // The flag is also set as seen from the requester's side.
        assertEquals("Connected", server.connectionFlag(202, 101));
        assertFalse(server.network(202, "Pending").toString().contains("Ann"));
        assertTrue(server.network(202, "Connected").toString().contains("Ann"));
    }

    @Test
    public void rejectingARequestSendsTheEditedMessageAndShowsTheRequestAsRejected() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        NetworkFragment net = network(home);
        shows(net, REQUEST, "D| Dan Evans\n");
        choose(menu(tab(net, REQUEST), "Dan Evans"), R.id.reject_request);
        EditText message = ShadowDialog.getLatestDialog().findViewById(R.id.edit_message);
        assertTrue(message.getText().toString().startsWith("Hi Mr Dan Evans,"));
        // The prefilled text is replaced, so the check on the server's message proves the edited
        // text is what gets sent.
        message.setText("Sorry Dan, not this term.");
        answer(R.id.btn_positive);
        // A rejected request stays on the tab with its Rejected label.
        shows(net, REQUEST, "D| Dan Evans Rejected\n");
        PopupMenu menu = menu(tab(net, REQUEST), "Dan Evans");
        // For a rejected request the menu hides both accept and reject.
        assertFalse(menu.getMenu().findItem(R.id.accept_request).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.reject_request).isVisible());
        assertEquals("Rejected", server.connectionFlag(102, 201));
        assertTrue(server.connectionMessage(102, 201).contains("Sorry Dan, not this term."));
        assertTrue(server.network(102, "Pending").get(0).get("isRejected").getAsBoolean());
        // The requester's feed gets a notice of the decline.
        assertTrue(server.feed(102).toString().contains("declined your connection request"));
    }

    @Test
    public void removingARequestAfterConfirmationTakesItOffBothLists() {
        HomeActivity home = signIn("fay.mentor@example.com", "Mentor#2");
        NetworkFragment net = network(home);
        shows(net, REQUEST, "C| Cleo Diaz Rejected\n");
        choose(menu(tab(net, REQUEST), "Cleo Diaz"), R.id.remove_connection);
        assertTrue(dialogText().contains("Remove connection with Cleo Diaz ?"));
        // The negative button leaves the connection as it was.
        answer(R.id.btn_negative_accept);
        assertEquals("Rejected", server.connectionFlag(103, 202));
        // The menu is opened again, since the dialog above was dismissed without acting.
        choose(menu(tab(net, REQUEST), "Cleo Diaz"), R.id.remove_connection);
        answer(R.id.btn_positive_accept);
        shows(net, REQUEST, "");
        // Removal sets the flag back to Available and takes the entry off both accounts' lists.
        assertEquals("Available", server.connectionFlag(103, 202));
        assertFalse(server.network(202, "Pending").toString().contains("Fay"));
        assertTrue(server.network(103, "Requested").isEmpty());
    }
}
