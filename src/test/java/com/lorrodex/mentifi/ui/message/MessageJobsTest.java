/*
 * Drives the message screens end to end under Robolectric. Each test signs in, reaches the
 * Messages screen, the network tab or a message board by clicking tabs, sheet entries and row
 * menus, then acts on rows, dialogs and fields. It checks both the views and what the server now
 * holds: inboxes, outboxes, board messages and connection flags. Every helper advances the main
 * looper through settle, so posted and delayed work runs before an assertion reads state. Dialogs
 * and popup menus are reached through Robolectric's latest-shown shadows, so each step acts on the
 * one the step before it opened.
 */
package com.lorrodex.mentifi.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.message.compose.MessageComposeActivity;
import com.lorrodex.mentifi.ui.message.details.MessageDetailsActivity;
import com.lorrodex.mentifi.ui.message.tabs.MessageInbox.MessageInboxFragment;
import com.lorrodex.mentifi.ui.message.tabs.MessageSent.MessageSentFragment;
import com.lorrodex.mentifi.ui.network.tabs.connected.NetworkConnectedFragment;
import com.lorrodex.mentifi.ui.network.tabs.requested.NetworkRequestedFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.lujun.androidtagview.TagContainerLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message jobs against the stand-in: inbox and sent lists, details, compose, reply, forward,
 * delete and the message board. The seed gives Ann (101) seven inbox notes and one sent answer,
 * and Ann and Ben six board lines; each test keeps to messages the others leave alone.
 */
public class MessageJobsTest extends JobTestBase {

    /**
     * Credentials handed to signIn; the first pair signs in as the account whose seeded inbox and
     * sent list the tests below read.
     */
    private static final String ANN = "ann.mentor@example.com", ANN_PW = "Mentor#1";
    private static final String BEN = "ben.mentee@example.com", BEN_PW = "Mentee#1";

    @Test
    public void inboxIsNewestFirstWithUnreadBoldAndPagesOnScroll_sentListsSent() {
        MessageFragment messages = openMessages(signIn(ANN, ANN_PW));
        // The list waits for six rows, the first page; the seventh inbox note only arrives after
        // the scroll further down.
        RecyclerView inbox = list(messages, MessageInboxFragment.class, 6);
        assertEquals(6, inbox.getAdapter().getItemCount());
        // The (?s) flag lets .* cross line breaks, so only the order of the first two rows is
        // pinned: the newest note, then the one before it.
        assertTrue(text(inbox).matches("(?s)Ben Carter\nSeed note 7\n.*Eve Admin\nSeed note 6\n.*"));
        // An unread message shows its subject in bold; see bold below.
        assertTrue(bold(scrolledRow(inbox, "Seed note 7")));

        // Scrolling to the last loaded position makes the list fetch its next page, so the count
        // goes from 6 to 7.
        inbox.scrollToPosition(5);
        await("the next inbox page", () -> inbox.getAdapter().getItemCount() == 7);
        // The oldest note is already read, so its subject is not bold.
        assertFalse(bold(scrolledRow(inbox, "Seed note 1")));

        assertTrue(text(scrolledRow(list(messages, MessageSentFragment.class, 1), "Seed answer")).contains("Seed answer"));
    }

    @Test
    public void openingAMessageMarksItReadAndShowsIt_fromSentWithoutReply() {
        HomeActivity home = signIn(ANN, ANN_PW);
        MessageFragment messages = openMessages(home);
        scrolledRow(list(messages, MessageInboxFragment.class, 6), "Seed note 5").performClick();
        // The wait polls the server's copy of the note rather than the screen, so it passes only
        // once the read mark reaches the server.
        await("the read mark", () -> !find(server.inbox(101), "Seed note 5").get("isNew").getAsBoolean());
        Activity details = loadedDetails(home);
        String shown = text(details);
        // Passing the whole screen text as the assertion message shows it if the match fails.
        assertTrue(shown, shown.contains("Seed note 5\nBen Carter\nTo: Ann Lee\n"));
        assertTrue(shown.contains("Reply"));
        // The body is a WebView, so its content is read back from the data last handed to
        // loadData.
        assertTrue(body(details, R.id.message_detail_paragraph).contains("Body of seed note 5"));

        RecyclerView sent = list(messages, MessageSentFragment.class, 1);
        scrolledRow(sent, "Seed answer").findViewById(R.id.ib_action_more).performClick();
        // For a sent message the row menu hides Reply, and the details screen further down hides
        // its reply button.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.reply_message).isVisible());
        scrolledRow(sent, "Seed answer").performClick();
        details = loadedDetails(home);
        assertTrue(text(details).contains("Seed answer\nAnn Lee\nTo: Ben Carter\n"));
        assertEquals(View.GONE, details.findViewById(R.id.message_detail_reply).getVisibility());
    }

    @Test
    public void composeSendsOneMessagePerRecipient() {
        HomeActivity home = signIn(ANN, ANN_PW);
        openMessages(home).getView().findViewById(R.id.floating_action).performClick();
        MessageComposeActivity compose = (MessageComposeActivity) follow(home);
        // pick types the first name and takes the first suggestion, adding one recipient tag each
        // call.
        pick(compose, "Ben");
        pick(compose, "Eve");
        type(compose, R.id.message_compose_subject, "Planning");
        type(compose, R.id.message_compose_content, "Shall we meet on Friday?");
        send(compose);

        // The server is read only once the compose screen is finishing, so the sends have
        // completed first.
        await("the compose screen closing", compose::isFinishing);
        assertEquals("Shall we meet on Friday?", find(server.inbox(201), "Planning").get("message").getAsString());
        assertNotNull(find(server.inbox(901), "Planning"));
        // Two outbox entries with one subject: one per recipient, not one shared message.
        assertEquals(2, server.outbox(101).stream().filter(m -> m.get("subject").getAsString().equals("Planning")).count());
    }

    @Test
    public void composeRefusesNoRecipientAndEmptySubjectOrBody() {
        HomeActivity home = signIn(BEN, BEN_PW);
        openMessages(home).getView().findViewById(R.id.floating_action).performClick();
        MessageComposeActivity compose = (MessageComposeActivity) follow(home);
        // The outbox size before any attempt; the last line proves that no refused send reached
        // the server.
        int sent = server.outbox(201).size();
        EditText subject = compose.findViewById(R.id.message_compose_subject);
        EditText content = compose.findViewById(R.id.message_compose_content);
        AutoCompleteTextView to = compose.findViewById(R.id.tags_edit);

        // With everything empty, all three fields get their error at once.
        send(compose);
        assertEquals("This field is required", String.valueOf(subject.getError()));
        assertEquals("This field is required", String.valueOf(content.getError()));
        assertEquals("Add at least one recipient", String.valueOf(to.getError()));

        type(compose, R.id.message_compose_subject, "Question");
        type(compose, R.id.message_compose_content, "About the project");
        // The old error is cleared first, so the next check sees an error set by this send rather
        // than one left over from the last.
        to.setError(null);
        send(compose);
        assertEquals("Add at least one recipient", String.valueOf(to.getError()));

        pick(compose, "Ann");
        // Typing an empty string clears the body again while the subject and recipient stay
        // filled.
        type(compose, R.id.message_compose_content, "");
        content.setError(null);
        send(compose);
        assertEquals("This field is required", String.valueOf(content.getError()));
        // Each refusal keeps the screen open.
        assertFalse(compose.isFinishing());
        assertEquals(sent, server.outbox(201).size());
    }

    @Test
    public void replyAndForwardQuoteTheMessageAndSend() {
        HomeActivity home = signIn(ANN, ANN_PW);
        MessageFragment messages = openMessages(home);
        RecyclerView inbox = list(messages, MessageInboxFragment.class, 6);
        scrolledRow(inbox, "Seed note 7").findViewById(R.id.ib_action_more).performClick();
        // The menu's Reply item opens the compose screen prefilled from the message.
        menu(R.id.reply_message);
        MessageComposeActivity reply = (MessageComposeActivity) follow(home);
        // trim() allows for whitespace around the prefilled subject.
        assertEquals("Re : Seed note 7", text(reply.findViewById(R.id.message_compose_subject)).trim());
        assertTrue(body(reply, R.id.message_webview_content).contains("Body of seed note 7"));
        // The sender's tag is filled in after the screen opens, so it is awaited.
        await("the sender tagged", () -> tags(reply).contains("Ben Carter"));
        type(reply, R.id.message_compose_content, "Thanks Ben");
        send(reply);
        await("the reply", () -> has(server.inbox(201), "Re : Seed note 7"));
        String quoted = find(server.inbox(201), "Re : Seed note 7").get("message").getAsString();
        // The sent body is the typed text, an <hr /> rule, then the quoted original, which ends
        // with its closing paragraph tag.
        assertTrue(quoted, quoted.startsWith("Thanks Ben<hr />") && quoted.endsWith("Body of seed note 7</p>"));

        // The inbox list of the first screen is used again once the reply has closed.
        scrolledRow(inbox, "Seed note 3").performClick();
        Activity details = loadedDetails(home);
        viewWithText(details.getWindow().getDecorView(), "Forward").performClick();
        // Forward starts its screen from the details screen, so the started activity is followed
        // from there.
        MessageComposeActivity forward = (MessageComposeActivity) follow(details);
        assertEquals("Fw : Seed note 3", text(forward.findViewById(R.id.message_compose_subject)).trim());
        // Settling gives any delayed tag filling its chance to run, so the empty check shows that
        // a forward starts with no recipients.
        settle();
        assertTrue(tags(forward).isEmpty());
        pick(forward, "Eve");
        type(forward, R.id.message_compose_content, "For your records");
        send(forward);
        await("the forward", () -> has(server.inbox(901), "Fw : Seed note 3"));
    }

    @Test
    public void deleteFromListMenuAndFromDetailsAfterConfirmation() {
        HomeActivity home = signIn(BEN, BEN_PW);
        MessageFragment messages = openMessages(home);
        // The signed-in account holds one inbox message, the seeded answer.
        RecyclerView inbox = list(messages, MessageInboxFragment.class, 1);
        scrolledRow(inbox, "Seed answer").findViewById(R.id.ib_action_more).performClick();
        menu(R.id.delete_message);
        confirm("Are you sure you want to delete this message?");
        await("the deletion", () -> !has(server.inbox(201), "Seed answer"));
        // The row count must equal the server's inbox size and the row must be gone, so the list
        // has reloaded from the server.
        await("the inbox reloaded", () -> inbox.getAdapter().getItemCount() == server.inbox(201).size()
                && !text(inbox).contains("Seed answer"));

        scrolledRow(list(messages, MessageSentFragment.class, 4), "Seed note 1").performClick();
        Activity details = loadedDetails(home);
        viewWithText(details.getWindow().getDecorView(), "Delete message").performClick();
        confirm("Are you sure you want to delete this message?");
        await("the details screen closing", details::isFinishing);
        // Deleting from the sent list removes the message from the sender's outbox only; the
        // recipient's inbox keeps its copy.
        assertFalse(has(server.outbox(201), "Seed note 1"));
        assertTrue(has(server.inbox(101), "Seed note 1"));
    }

    @Test
    public void boardFromAConnectionLoadsPageByPage() {
        HomeActivity home = signIn(ANN, ANN_PW);
        click(home, R.id.tab_network);
        RecyclerView connected = networkList(home, NetworkConnectedFragment.class);
        scrolledRow(connected, "Ben Carter").findViewById(R.id.ib_action_more).performClick();
        menu(R.id.message_board);
        MessageBoardActivity board = (MessageBoardActivity) follow(home);
        RecyclerView lines = board.findViewById(R.id.recycler_view);
        // The first page holds at least four lines; the board has six in all.
        await("the first page", () -> lines.getAdapter().getItemCount() >= 4);
        assertTrue(text(scrolledRow(lines, "Board line")).startsWith("Board line 6"));
        lines.scrollToPosition(3);
        // Scrolling to position 3 loads the older page, bringing the count to all six lines.
        await("the older page", () -> lines.getAdapter().getItemCount() == 6);
        assertTrue(text(scrolledRow(lines, "Board line 1")).startsWith("Board line 1"));
        // The text helper ends each view's text with a line break, hence "Connected\n".
        await("the status", () -> text(board.findViewById(R.id.status)).equals("Connected\n"));
        // On a board with a connected person the input field is hidden.
        assertEquals(View.GONE, board.findViewById(R.id.input_message).getVisibility());
    }

    @Test
    public void boardWithARequesterSendsMessagesAndAccepts() {
        HomeActivity home = signIn(ANN, ANN_PW);
        MessageBoardActivity board = requestBoard(home, "Cleo Diaz");
        // A send with empty input sends nothing; settle first lets any request run before the
        // server is checked.
        touchSend(board);
        settle();
        assertTrue(server.boardMessages(101, 202).isEmpty());

        type(board, R.id.input_message, "Hello Cleo\nWelcome");
        touchSend(board);
        await("the board message", () -> server.boardMessages(101, 202).size() == 1);
        // A line break typed in the input is sent as <br>.
        assertEquals("Hello Cleo<br>Welcome", server.boardMessages(101, 202).get(0).get("message").getAsString());
        RecyclerView lines = board.findViewById(R.id.recycler_view);
        await("the message shown", () -> text(lines).contains("Hello Cleo\nWelcome"));
        // The input is emptied after a successful send.
        assertEquals("", ((EditText) board.findViewById(R.id.input_message)).getText().toString());

        click(board, R.id.text_accept);
        confirm("You are going to accept Cleo Diaz as your Mentee. Proceed?");
        await("the acceptance", () -> server.connectionFlag(101, 202).equals("Connected"));
        await("the new status", () -> text(board.findViewById(R.id.status)).equals("Connected\n"));
        // Once the request is accepted the accept and reject actions are hidden.
        assertEquals(View.GONE, board.findViewById(R.id.layout_actions).getVisibility());
    }

    @Test
    public void boardWithARequesterRejects() {
        HomeActivity home = signIn(BEN, BEN_PW);
        MessageBoardActivity board = requestBoard(home, "Dan Evans");
        // Rejecting opens a dialog whose message is prefilled with a reason; it is sent as shown.
        click(board, R.id.text_reject);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.findViewById(R.id.edit_message)).contains("my Mentee capacity is currently full"));
        dialog.findViewById(R.id.btn_positive).performClick();
        await("the rejection", () -> server.connectionFlag(201, 102).equals("Rejected"));
        await("the new status", () -> text(board.findViewById(R.id.status)).equals("Rejected\n"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Waits as waitUntil does, letting the app's delayed steps (timers) run too. */
    private static void await(String what, BooleanSupplier condition) {
        // Settling before each check lets queued and delayed main-thread work run between polls.
        waitUntil(what, () -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    private static void settle() {
        // Advances the main looper's clock by 250 ms and runs each task that falls due in that
        // span, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static MessageFragment openMessages(HomeActivity home) {
        // The profile tab opens a dialog sheet, and its message entry swaps the Messages screen
        // into the main container.
        click(home, R.id.tab_profile);
        ShadowDialog.getLatestDialog().findViewById(R.id.nav_message).performClick();
        settle();
        // The cast fails with a ClassCastException if the container holds any other fragment.
        return (MessageFragment) home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The list of the tab, once it holds at least {@code size} rows. */
    private static RecyclerView list(Fragment host, Class<? extends Fragment> tab, int size) {
        // A one-element array lets the lambda hand back the list, since it can only capture
        // effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        await(tab.getSimpleName() + " rows", () -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Searched again on each poll, as a tab's view may be rebuilt; the last matching
                // fragment with a view wins.
                if (tab.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.list);
            }
            return found[0] != null && found[0].getAdapter().getItemCount() >= size;
        });
        return found[0];
    }

    /** The row whose text contains the given text, scrolled into view. */
    private static View scrolledRow(RecyclerView list, String contains) {
        // Each position is scrolled into view and settled before its holder is read, since
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The first match is returned, so a broad text such as "Board line" yields the topmost
            // matching row.
            if (holder != null && text(holder.itemView).contains(contains)) return holder.itemView;
        }
        // fail throws, so the null return never happens.
        fail("no row with " + contains + " in\n" + text(list));
        return null;
    }

    private static boolean bold(View row) {
        Typeface face = ((TextView) row.findViewById(R.id.message_subject)).getTypeface();
        // A null typeface counts as not bold, and only a style of exactly BOLD counts, so
        // BOLD_ITALIC would read as not bold.
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    private static void menu(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The latest popup's item listener is called directly with the item, the same as a tap on
        // it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        settle();
    }

    /** Answers OK on the confirmation dialog shown last, after checking its question. */
    private static void confirm(String question) {
        // The dialog's text is the assertion message, so a failure shows what was asked.
        assertTrue(dialogText(), dialogText().contains(question));
        // This confirmation dialog's OK button is btn_positive_accept; the reject dialog above
        // uses btn_positive.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_accept).performClick();
        settle();
    }

    private static Activity loadedDetails(Activity from) {
        Activity details = follow(from);
        assertEquals(MessageDetailsActivity.class, details.getClass());
        // The details container turns visible only once the message has loaded, so reading the
        // screen before this would see it empty.
        await("the message", () -> details.findViewById(R.id.message_detail_container).getVisibility() == View.VISIBLE);
        return details;
    }

    private static String body(Activity activity, int webView) {
        // Only data handed to loadData is seen here; getLastLoadData does not record a page loaded
        // by URL.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadData().data;
    }

    /** Types the first name into the recipient field and picks the suggested connection. */
    private static void pick(MessageComposeActivity compose, String name) {
        AutoCompleteTextView to = compose.findViewById(R.id.tags_edit);
        // The connections must be in the adapter before typing, or there would be nothing to
        // filter.
        await("the connections", () -> to.getAdapter().getCount() > 0);
        to.setText(name);
        // The list pops up once the window has focus, which a Robolectric window never gets.
        await("suggestions for " + name, () -> to.getAdapter().getCount() > 0
                && ((Datum) to.getAdapter().getItem(0)).getFirstName().equals(name));
        // showDropDown opens the list without window focus.
        to.showDropDown();
        assertTrue(to.isPopupShowing());
        // A tap on the first suggestion: the drop-down's list reports it to the item listener.
        ListView shown = new ListView(compose);
        shown.setAdapter(to.getAdapter());
        to.getOnItemClickListener().onItemClick(shown, null, 0, 0);
        settle();
        // A tag shows the full name, so the check is contains rather than equals.
        assertTrue(tags(compose).toString(), tags(compose).stream().anyMatch(t -> t.contains(name)));
    }

    private static List<String> tags(MessageComposeActivity compose) {
        return ((TagContainerLayout) compose.findViewById(R.id.tags_container)).getTags();
    }

    private static void send(Activity compose) {
        // The Send control is found by its visible text; a null result fails here with a
        // NullPointerException.
        viewWithText(compose.getWindow().getDecorView(), "Send").performClick();
        settle();
    }

    private static View viewWithText(View view, String text) {
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, returning the first view whose text matches exactly.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView networkList(HomeActivity home, Class<? extends Fragment> tab) {
        RecyclerView[] found = new RecyclerView[1];
        await(tab.getSimpleName() + " rows", () -> {
            // Unlike list, this reads the tabs of whatever fragment fills the main container, and
            // its lists have the recycler_view id.
            for (Fragment f : home.getSupportFragmentManager().findFragmentById(R.id.mainContainer)
                    .getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.recycler_view);
            }
            // The adapter can still be null just after the tab is built, so it is checked before
            // its count.
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() > 0;
        });
        return found[0];
    }

    /** Opens the board with the person who asked to connect, from the network tab's Request list. */
    private static MessageBoardActivity requestBoard(HomeActivity home, String name) {
        click(home, R.id.tab_network);
        scrolledRow(networkList(home, NetworkRequestedFragment.class), name).findViewById(R.id.ib_action_more).performClick();
        menu(R.id.message_board);
        MessageBoardActivity board = (MessageBoardActivity) follow(home);
        // The accept and reject actions turn visible once the board has loaded the request's
        // status.
        await("the request status", () -> board.findViewById(R.id.layout_actions).getVisibility() == View.VISIBLE);
        // A pending request leaves the input open, unlike a connected board.
        assertEquals(View.VISIBLE, board.findViewById(R.id.input_message).getVisibility());
        return board;
    }

    /** Taps the send icon at the right end of the board's input. */
    private static void touchSend(Activity board) {
        View input = board.findViewById(R.id.input_message);
        // A bare ACTION_UP at x = right - 1, y = 1, with down time, event time and meta state 0,
        // dispatched straight to the field's touch handling.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.getRight() - 1, 1, 0));
        settle();
    }

    private static JsonObject find(List<JsonObject> box, String subject) {
        // Returns the first message with an equal subject and fails the test when there is none.
        for (JsonObject m : box) if (m.get("subject").getAsString().equals(subject)) return m;
        fail("no message " + subject + " in " + box);
        return null;
    }

    private static boolean has(List<JsonObject> box, String subject) {
        // Same match as find, but answers false rather than failing.
        return box.stream().anyMatch(m -> m.get("subject").getAsString().equals(subject));
    }
}
