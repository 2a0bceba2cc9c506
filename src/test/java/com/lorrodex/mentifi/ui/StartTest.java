/*
 * Checks where the launcher screen leads. It opens login when no session is stored, and opens the
 * home screen with the dashboard when an earlier sign-in in the same test left a session behind.
 */
package com.lorrodex.mentifi.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.dashboard.DashboardFragment;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.login.LoginActivity;
import com.lorrodex.mentifi.ui.splash.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends JobTestBase {

    @Test
    public void theLauncherOpensLoginWithoutASession() {
        Activity splash = open(SplashActivity.class);
        assertEquals(LoginActivity.class, follow(splash).getClass());
    }

    @Test
    public void theLauncherOpensTheDashboardForAStoredSession() {
        // Signing in stores the session, so the splash screen opened next must skip login.
        signIn("ann.mentor@example.com", "Mentor#1");
        HomeActivity home = (HomeActivity) follow(open(SplashActivity.class));
        // The home screen puts the open tab's fragment in the main container, so the dashboard is
        // expected there.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(shown instanceof DashboardFragment);
    }
}
