/*
 * Drives the login screen under Robolectric against the test server: a sign-in that fills the
 * profile sheet and registers the push token, refused logins and the lock after three, a screen
 * recreated before logging in, an admin refused, forgot password for known, unknown and
 * unreachable cases, and the register link. Each test types into the screen and waits for the
 * server's answer to show in a dialog, a snackbar or a started activity.
 */
package com.lorrodex.mentifi.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.forgot.ForgotActivity;
import com.lorrodex.mentifi.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the login screen: log in, forgot password, register. */
public class LoginJobsTest extends JobTestBase {

    @Test
    public void logInShowsTheNameInTheSheetAndRegistersThePushToken() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        click(home, R.id.tab_profile);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's name text is expected with a trailing newline.
        assertEquals("Ann Lee\n", text(sheet.findViewById(R.id.text_profile_name)));
        // The device's push token must be stored on the server for user 101 after sign-in.
        assertTrue(server.deviceTokens(101).contains(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void refusedLoginsShowWhyAndThreeLockTheButtonForTheCountdown() {
        LoginActivity login = open(LoginActivity.class);
        int before = server.requestCount();
        // An address without a domain is refused on the device: the request count does not change.
        attempt(login, "ann.mentor", "Mentor#1");
        assertTrue(dialogText().contains("Email address is invalid"));
        assertEquals(before, server.requestCount());

        attempt(login, "ann.mentor@example.com", "wrong");
        waitUntil("the token server's refusal", () -> dialogText().contains("The user name or password is incorrect."));
        View lockText = login.findViewById(R.id.text_attempt_login);
        // After two refusals the lock notice is still hidden.
        assertEquals(View.GONE, lockText.getVisibility());

        // This third refusal, counting the one made on the device, sets off the lock.
        attempt(login, "ann.mentor@example.com", "wrong");
        waitUntil("the lock", () -> lockText.getVisibility() == View.VISIBLE);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertTrue(text(lockText).startsWith("Max login attempt reached"));
        int locked = server.requestCount();
        attempt(login, "ann.mentor@example.com", "Mentor#1");
        // While locked, a login with correct details sends no request.
        assertEquals(locked, server.requestCount());

        // Advances the main looper's clock by 17 seconds so the countdown finishes and the button
        // comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertEquals(View.GONE, lockText.getVisibility());
        attempt(login, "ann.mentor@example.com", "Mentor#1");
        // A successful login reaches the home screen after two started activities.
        assertEquals(HomeActivity.class, follow(follow(login)).getClass());
    }

    @Test
    public void theRecreatedScreenShowsTheAnswersToItsLogins() {
        // The screen is recreated before any attempt, as after a rotation, and must still react to
        // its own logins.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        // Three attempts with an invalid address are all refused on the device, yet still set off
        // the lock.
        for (int i = 0; i < 3; i++) attempt(login, "ann.mentor", "Mentor#1");
        assertEquals(View.VISIBLE, login.findViewById(R.id.text_attempt_login).getVisibility());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void anAdminIsToldTheAppHasNoAdminViewAndStaysSignedOut() {
        LoginActivity login = open(LoginActivity.class);
        attempt(login, "admin@example.com", "Admin#1");
        waitUntil("the refusal", () -> dialogText().contains("Mobile apps does not support admin view"));
        assertFalse(MentifiApplication.session.isLoggedIn());
        // The refused admin gets no push token registered for user 901.
        assertTrue(server.deviceTokens(901).isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordAnswersForKnownAndUnknownEmails() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.text_forgot);
        Activity forgot = follow(login);
        assertEquals(ForgotActivity.class, forgot.getClass());

        type(forgot, R.id.input_email, "cleo.mentee@example.com");
        click(forgot, R.id.btn_forgot);
        waitUntil("the server's message", () -> dialogText().contains(
                "A link to reset your password has been sent to cleo.mentee@example.com"));

        type(forgot, R.id.input_email, "nobody@example.com");
        click(forgot, R.id.btn_forgot);
        waitUntil("the not-found dialog", () -> dialogText().contains("The Email you entered does not exist"));

        // With the server unreachable, the same request must end in a snackbar offering a retry.
        server.unreachable(true);
        click(forgot, R.id.btn_forgot);
        waitUntil("the snackbar", () -> text(forgot).contains("No connection\nRetry"));
        server.unreachable(false);
        // After the server comes back, one second of looper time is given before checking that the
        // wait dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the wait dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRegisterLinkOpensThePortalInTheBrowser() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.text_register_account);
        Intent browser = shadowOf(login).getNextStartedActivity();
        // The link starts a view intent for the browser instead of an in-app screen.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/register?net=hRwdd", browser.getDataString());
    }

    private static void attempt(LoginActivity login, String email, String password) {
        // Both fields are retyped on every attempt, so each call replaces the previous input.
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
    }
}
