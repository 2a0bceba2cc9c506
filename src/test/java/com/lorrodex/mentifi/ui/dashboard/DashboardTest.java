/*
 * Drives the home screen's dashboard against the stub server. It covers the count cards and their
 * labels for each role, the paged feed, the warning when the server is down, and which screen each
 * card and feed item opens. The helpers wait for the feed to fill and lay the list out so rows
 * exist as views. They also check that a tab is selected, coloured and showing the expected
 * fragment. Rows are reached by scrolling to one position at a time because the list only binds
 * the rows it lays out.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.stub.StubServer;
import com.lorrodex.mentifi.ui.goal.GoalFragment;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.message.MessageFragment;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.network.NetworkFragment;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;

import org.junit.Test;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends JobTestBase {

    private static final String ANN = "ann.mentor@example.com";

    /**
     * The main container holds whichever tab's fragment is open, so this returns the current
     * screen.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static String stat(HomeActivity home, int number, int label) {
        // ViewText ends each text with a newline, so a count of 1 with its label reads
        // "1\nConnected mentees\n".
        return text(home.findViewById(number)) + text(home.findViewById(label));
    }

    /** The feed of the shown dashboard once it holds at least {@code rows} items. */
    private static RecyclerView feed(HomeActivity home, int rows) {
        // Both conditions must hold: the dashboard must be the open fragment and its adapter must
        // hold at least the given number of items. This keeps another tab's screen, or a list
        // still waiting for its first page, from passing.
        waitUntil(rows + " feed rows", () -> shown(home) instanceof DashboardFragment
                && ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= rows);
        return home.findViewById(R.id.recycler_view);
    }

    /** Scrolls to the row and lays the list out at once, as the next frame would. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records the target. Measuring and laying out at the list's own
        // size binds the row right away, and idling runs posted work, so the view holder for the
        // position exists when it is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Back on a fresh dashboard with every feed page loaded, the row showing {@code part}. */
    private static View row(HomeActivity home, String part) {
        // Clicking the home tab brings back a fresh dashboard, so the feed starts again from its
        // first page of 10 rows.
        home.findViewById(R.id.tab_home).performClick();
        RecyclerView list = feed(home, 10);
        // server.feed(101) is the whole feed the server holds for that id. Scrolling to the last
        // loaded row asks for the next page, and the test then waits until every item is in the
        // adapter.
        int all = server.feed(101).size();
        row(list, list.getAdapter().getItemCount() - 1);
        list = feed(home, all);
        // Each position is scrolled into place before its text is read, because positions off
        // screen have no view.
        for (int i = 0; i < all; i++) {
            View row = row(list, i);
            if (text(row).contains(part)) return row;
        }
        throw new AssertionError("no feed row shows " + part);
    }

    private static void tab(HomeActivity home, int tab, Class<? extends Fragment> type) {
        // The open tab is selected, and its first child, the title, takes the primary colour. The
        // home tab's title must not, since it is not the open tab.
        assertTrue(home.findViewById(tab).isSelected());
        int primary = home.getResources().getColor(R.color.colorPrimary);
        assertEquals("the open tab's title colour", primary, titleColor(home, tab));
        assertNotEquals(primary, titleColor(home, R.id.tab_home));
        assertEquals(type, shown(home).getClass());
    }

    private static int titleColor(HomeActivity home, int tab) {
        return ((TextView) ((ViewGroup) home.findViewById(tab)).getChildAt(0)).getCurrentTextColor();
    }

    private static void network(HomeActivity home, int page) {
        tab(home, R.id.tab_network, NetworkFragment.class);
        // The network screen turns to its tab 200 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The card or feed item decides the page. The connected card opens page 0, the pending
        // card opens page 1, and a connection request opens page 2.
        assertEquals(page, ((NetworkFragment) shown(home)).viewpager.getCurrentItem());
    }

    private static void tasks(HomeActivity home, int page) {
        tab(home, R.id.tab_tasks, TaskFragment.class);
        assertEquals(page, ((TaskFragment) shown(home)).viewpager.getCurrentItem());
        // Finding "Ben Carter" shows that the to-do list has loaded its entries and is not empty.
        assertTrue(text(shown(home).getView()).contains("Ben Carter"));
    }

    @Test
    public void theCountsAreLabelledForAMentorAndForAMentee() {
        HomeActivity home = signIn(ANN, "Mentor#1");
        // Ann is a mentor, so her counts are labelled with mentees. Cleo is a mentee, so her
        // counts are labelled with mentors, and the numbers belong to each account.
        waitUntil("mentor counts", () -> stat(home, R.id.textConnectedBusinessesStat, R.id.textLinkConnected)
                .equals("1\nConnected mentees\n"));
        assertEquals("0\nPending mentees\n", stat(home, R.id.textPendingBusinessStat, R.id.textLinkPending));

        HomeActivity cleo = signIn("cleo.mentee@example.com", "Mentee#2");
        waitUntil("mentee counts", () -> stat(cleo, R.id.textPendingBusinessStat, R.id.textLinkPending)
                .equals("1\nPending mentors\n"));
        assertEquals("0\nConnected mentors\n", stat(cleo, R.id.textConnectedBusinessesStat, R.id.textLinkConnected));
    }

    @Test
    public void theFeedShowsNewestFirstAndLoadsTheNextPageOnScroll() {
        HomeActivity home = signIn(ANN, "Mentor#1");
        RecyclerView list = feed(home, 10);
        // The first row is the newest item, and the first page holds exactly 10 rows.
        assertTrue(text(row(list, 0)).contains("Eve Admin updated your connections"));
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling to row 9, the last one loaded, asks for the next page. Reaching 13 rows, with
        // the last two as expected, shows that the second page was appended after the first.
        row(list, 9);
        list = feed(home, 13);
        assertTrue(text(row(list, 11)).contains("Cleo Diaz sent you a connection request"));
        assertTrue(text(row(list, 12)).contains("Eve Admin connected you with Ben Carter"));
    }

    @Test
    public void aServerOutOfReachGivesTheNetworkWarning() {
        HomeActivity home = signIn(ANN, "Mentor#1");
        feed(home, 10);
        // With the server down, the next feed load fails. Croutons are cancelled first so that
        // only a new warning can match the text. The finally block starts a fresh server into the
        // shared field for the tests that follow.
        server.shutdown();
        try {
            Crouton.cancelAllCroutons();
            home.findViewById(R.id.tab_home).performClick();
            waitUntil("the network warning", () -> text(home).contains("Please check your network connectivity!"));
            assertEquals(0, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        } finally {
            server = StubServer.start();
        }
    }

    @Test
    public void eachCountCardOpensItsNetworkTab() {
        HomeActivity home = signIn(ANN, "Mentor#1");
        feed(home, 1);
        // click idles the main looper, so the fragment switch is done before the network tab is
        // checked.
        click(home, R.id.connectedCard);
        network(home, 0);

        home.findViewById(R.id.tab_home).performClick();
        feed(home, 1);
        click(home, R.id.pendingCard);
        network(home, 1);
    }

    @Test
    public void eachFeedItemOpensTheScreenOfItsKind() {
        HomeActivity home = signIn(ANN, "Mentor#1");
        // Each kind of goal item in the feed opens the goals tab, which then lists the mentee.
        for (String goal : new String[]{"added the goal", "changed the goal", "% progress on the goal"}) {
            row(home, goal).performClick();
            tab(home, R.id.tab_goals, GoalFragment.class);
            assertTrue(text(shown(home).getView()).contains("Ben Carter"));
        }
        // Connection requests open the requests page, connection changes and acceptances open the
        // connected page, and declines open the pending page. To-do items open the to-do tab:
        // added and assigned items on page 0, completed items on page 1.
        row(home, "sent you a connection request").performClick();
        network(home, 2);
        for (String connected : new String[]{"updated your connections", "connected you with", "accepted your"}) {
            row(home, connected).performClick();
            network(home, 0);
        }
        row(home, "declined your").performClick();
        network(home, 1);
        row(home, "added a to-do").performClick();
        tasks(home, 0);
        row(home, "assigned you a to-do").performClick();
        tasks(home, 0);
        row(home, "completed the to-do").performClick();
        tasks(home, 1);
        row(home, "sent you a message").performClick();
        assertEquals(MessageFragment.class, shown(home).getClass());

        row(home, "wrote on your message board").performClick();
        Activity board = follow(home);
        assertEquals(MessageBoardActivity.class, board.getClass());
        // The message board is opened as a separate activity, carrying the writer's user id 201 in
        // its extra.
        assertEquals(201, board.getIntent().getLongExtra(MessageBoardActivity.EXTRA_ID, 0));

        // The admin's avatar opens nothing; another user's opens that user's profile.
        assertFalse(row(home, "updated your connections").findViewById(R.id.thumb).performClick());
        // Tapping the decliner's avatar switches the home screen to the profile screen, with that
        // user's id 202 in its arguments under ID_TO_SHOW.
        row(home, "declined your").findViewById(R.id.thumb).performClick();
        assertEquals(ProfileFragment.class, shown(home).getClass());
        assertEquals(202, shown(home).getArguments().getLong(ProfileFragment.ID_TO_SHOW));
    }
}
