/*
 * Covers the session under Robolectric: a user with two accounts choosing one and switching again
 * from the profile menu, logging out, and refreshing an expired access token. Tests check the
 * server's stored push tokens per system user id and the app's session object on
 * MentifiApplication. The token-refresh test expires every token on the server, then revokes
 * refresh tokens as well, to check the retry and the failure path.
 */
package com.lorrodex.mentifi.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.dashboard.DashboardFragment;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.ui.splash.SplashActivity;
import com.lorrodex.mentifi.ui.switchaccount.SwitchAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the session: choose an account, log out, refresh an expired token. */
public class SessionJobsTest extends JobTestBase {

    /**
     * Read once when the class loads and compared with the tokens the server stores for each
     * account.
     */
    private static final String PUSH = FirebaseInstanceId.getInstance().getToken();

    @Test
    public void aUserWithTwoAccountsChoosesOneAndCanSwitchAgainFromTheProfileMenu() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.input_email, "dan.both@example.com");
        type(login, R.id.input_password, "Both#1");
        click(login, R.id.btn_login);
        Activity chooser = follow(login);
        assertEquals(SwitchAccountActivity.class, chooser.getClass());

        row(chooser, "Mentee").performClick();
        Activity home = follow(chooser);
        assertEquals(HomeActivity.class, home.getClass());
        // The picked row becomes the session's account: system user 203 as a mentee.
        assertEquals(203, MentifiApplication.session.getSystemUserId());
        assertEquals("Mentee", MentifiApplication.session.getEduType());
        assertTrue(server.deviceTokens(203).contains(PUSH));
        // The account not chosen, 102, gets no push token.
        assertFalse(server.deviceTokens(102).contains(PUSH));

        openOwnProfile((HomeActivity) home);
        assertTrue(shadowOf(home).clickMenuItem(R.id.item_switch_account));
        Activity again = follow(home);
        assertEquals(SwitchAccountActivity.class, again.getClass());
        // The second chooser must list the mentor account as well; row fails the test if it is
        // missing.
        row(again, "Mentor");
    }

    @Test
    public void logOutRemovesThePushTokenClearsTheSessionAndShowsLogin() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        assertTrue(server.deviceTokens(201).contains(PUSH));
        openOwnProfile(home);
        assertTrue(shadowOf(home).clickMenuItem(R.id.item_logout));
        waitUntil("the session to be cleared", () -> !MentifiApplication.session.isLoggedIn());
        // Logging out removes the device's push token from the server as well as clearing the
        // session.
        assertFalse(server.deviceTokens(201).contains(PUSH));
        assertNull(MentifiApplication.session.getToken());
        // The next screen is started through the application, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // The splash screen sends a signed-out user to login.
        assertEquals(LoginActivity.class, follow(splash).getClass());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndARefusedRefreshFailsTheCall() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        waitUntil("the first dashboard", () -> "1\n".equals(connected(dashboard(home))));
        String first = MentifiApplication.session.getToken();
        // The next dashboard load then meets an expired access token and must refresh it.
        server.expireAllTokens();
        click(home, R.id.tab_home);
        DashboardFragment dashboard = dashboard(home);
        waitUntil("the dashboard counts", () -> "1\n".equals(connected(dashboard)));
        String second = MentifiApplication.session.getToken();
        // The refresh stored a new access token in the session.
        assertNotEquals(first, second);

        server.expireAllTokens();
        // With refresh tokens also revoked, the reload cannot recover and shows an alert.
        server.revokeRefreshTokens();
        click(home, R.id.tab_home);
        waitUntil("the failed call's alert", () -> text(home).contains("Something wrong.."));
        // The failed refresh leaves the session's token unchanged.
        assertEquals(second, MentifiApplication.session.getToken());
        // The failed load leaves the counter showing zero.
        assertEquals("0\n", connected(dashboard(home)));
    }

    private static DashboardFragment dashboard(HomeActivity home) {
        return (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static String connected(DashboardFragment dashboard) {
        return text(dashboard.getView().findViewById(R.id.textConnectedBusinessesStat));
    }

    /** The navigation sheet's profile entry opens the signed-in user's own profile. */
    private static void openOwnProfile(HomeActivity home) {
        click(home, R.id.tab_profile);
        ShadowDialog.getLatestDialog().findViewById(R.id.nav_profile).performClick();
        // The profile fragment is swapped in asynchronously, so the test polls the main container.
        waitUntil("the own profile", () -> home.getSupportFragmentManager()
                .findFragmentById(R.id.mainContainer) instanceof ProfileFragment);
    }

    /** The account row whose text holds the given words, once the list has its rows. */
    private static View row(Activity chooser, String words) {
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        // Each poll forces a measure and layout on a 1000 by 2000 box so the adapter's rows become
        // child views; the wait ends only when exactly two rows exist.
        waitUntil("the account rows", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 2;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(words)) return list.getChildAt(i);
        }
        // The failure message lists the text of every row.
        throw new AssertionError("no row with " + words + " in " + text(list));
    }
}
