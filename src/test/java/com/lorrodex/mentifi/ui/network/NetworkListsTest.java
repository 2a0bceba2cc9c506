/*
 * Reads the network lists without changing them: the Connected, Pending and Request tabs, the find
 * screen for a mentee and a mentor, and the programme settings. Tests sign in, open the network
 * screen, and compare each list's rows, read as section letter, name and shown status, with shows,
 * which settles and retries until the text matches exactly. Searches are run by typing into fields
 * and clicking the screen's buttons, and row menus are opened to check which actions each status
 * allows.
 */
package com.lorrodex.mentifi.ui.network;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SearchView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.network.connect.ConnectNetworkFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The network jobs that only read: the three tabs, finding a mentor or mentee, the settings. */
public class NetworkListsTest extends NetworkJobBase {

    @Test
    public void theConnectedTabListsPeopleByLetterWithoutAdminsAndFiltersByName() {
        // The server's list includes an admin, yet the tab below shows one row, so admins are left
        // out.
        assertTrue(server.network(101, "Connected").toString().contains("\"Admin\""));
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        NetworkFragment net = network(home);
        shows(net, CONNECTED, "B| Ben Carter\n");
        SearchView search = net.mAdapter.getItem(CONNECTED).getView().findViewById(R.id.searchView);
        // setQuery with submit false: the tab filters as the text changes.
        search.setQuery("eve", false);
        // No shown name matches, since the admin is not listed.
        shows(net, CONNECTED, "");
        // The filter ignores case and matches the surname too.
        search.setQuery("CAR", false);
        shows(net, CONNECTED, "B| Ben Carter\n");
    }

    @Test
    public void thePendingTabHoldsTheRequestsSentAndTheRequestTabThoseReceived() {
        HomeActivity cleo = signIn("cleo.mentee@example.com", "Mentee#2");
        NetworkFragment net = network(cleo);
        // Pending holds the requests this account sent, with a rejected one labelled.
        shows(net, PENDING, "A| Ann Lee\nF| Fay Green Rejected\n");
        PopupMenu menu = menu(tab(net, PENDING), "Ann Lee");
        assertFalse(menu.getMenu().findItem(R.id.accept_request).isVisible());
        // A sent request can be removed but not accepted.
        assertTrue(menu.getMenu().findItem(R.id.remove_connection).isVisible());

        HomeActivity ben = signIn("ben.mentee@example.com", "Mentee#1");
        net = network(ben);
        shows(net, REQUEST, "D| Dan Evans\n");
        // The same account has its connection on the Connected tab and the received request on
        // Request.
        shows(net, CONNECTED, "A| Ann Lee\n");
        menu = menu(tab(net, REQUEST), "Dan Evans");
        assertTrue(menu.getMenu().findItem(R.id.accept_request).isVisible());
        assertTrue(menu.getMenu().findItem(R.id.reject_request).isVisible());
    }

    @Test
    public void aMenteeFindsMentorsWithTheirFlagsByNameAndSubject() {
        HomeActivity home = signIn("cleo.mentee@example.com", "Mentee#2");
        // The floating button on the network screen opens the find screen.
        network(home).floatingAction.performClick();
        ConnectNetworkFragment find = (ConnectNetworkFragment) fragment(home, ConnectNetworkFragment.TAG);
        RecyclerView people = list(find);
        // Each person is shown with their flag toward the signed-in account.
        String all = "A| Ann Lee Pending\nD| Dan Evans Available\nF| Fay Green Rejected\n";
        shows(() -> people, all);
        assertEquals("Add mentor", home.getSupportActionBar().getTitle().toString().trim());
        // Connect is hidden for a pending request and shown for Available and for Rejected.
        assertFalse(menu(people, "Ann Lee").getMenu().findItem(R.id.connect).isVisible());
        assertTrue(menu(people, "Dan Evans").getMenu().findItem(R.id.connect).isVisible());
        assertTrue(menu(people, "Fay Green").getMenu().findItem(R.id.connect).isVisible());

        // The name search ignores case and matches the surname.
        type(home, R.id.search_name, "GREEN");
        click(home, R.id.button_search);
        shows(() -> people, "F| Fay Green Rejected\n");
        type(home, R.id.search_name, "");
        // Subjects are typed as a list; the trailing ", " ends the last one.
        type(home, R.id.tags_edit, "Mathematics, ");
        click(home, R.id.button_search);
        shows(() -> people, "A| Ann Lee Pending\n");
        // Two subjects match nobody, though the first alone matched one person, so each subject
        // narrows the result.
        type(home, R.id.tags_edit, "Mathematics, Law, ");
        click(home, R.id.button_search);
        shows(() -> people, "");
        click(home, R.id.button_clear);
        shows(() -> people, all);
        // After clear the subjects field holds nothing but its "Subjects" label.
        assertEquals("", text(home.findViewById(R.id.tags_edit)).replace("Subjects\n", ""));
    }

    @Test
    public void theFindScreenSaysWhenTheServerIsOutOfReach() {
        HomeActivity home = signIn("cleo.mentee@example.com", "Mentee#2");
        NetworkFragment net = network(home);
        // The server is made unreachable before the find screen asks it for people.
        server.unreachable(true);
        net.floatingAction.performClick();
        waitUntil("the error", () -> dialogText().contains("Connection not available"));
        server.unreachable(false);
        // The progress bar is hidden again after the failure.
        assertEquals(View.GONE, home.progressBar.getVisibility());
    }

    @Test
    public void aMentorFindsMenteesFromTheSheetsSearchEntry() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        click(home, R.id.tab_profile);
        // The profile tab opens a dialog sheet; answer clicks its search entry.
        answer(R.id.nav_search);
        later();
        ConnectNetworkFragment find = (ConnectNetworkFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ConnectNetworkFragment.TAG);
        RecyclerView people = list(find);
        // For a mentor the list holds mentees, with Connected and Request flags.
        shows(() -> people, "B| Ben Carter Connected\nC| Cleo Diaz Request\n");
        // The subjects field is hidden for a mentor.
        assertEquals(View.GONE, home.findViewById(R.id.tags_edit).getVisibility());
        // Connect is hidden for someone who already sent a request.
        assertFalse(menu(people, "Cleo Diaz").getMenu().findItem(R.id.connect).isVisible());
        type(home, R.id.search_name, "dia");
        click(home, R.id.button_search);
        shows(() -> people, "C| Cleo Diaz Request\n");
        click(home, R.id.button_clear);
        shows(() -> people, "B| Ben Carter Connected\nC| Cleo Diaz Request\n");
    }

    @Test
    public void theProgrammeSettingsLoadWhenTheNetworkScreenOpens() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        // The programme name is unset until the network screen opens.
        assertNull(MentifiApplication.session.getSettingProgrammeName());
        network(home);
        // Opening the network screen loads the programme settings into the session.
        waitUntil("the programme settings", () ->
                "Northbridge Mentoring Programme".equals(MentifiApplication.session.getSettingProgrammeName()));
    }
}
