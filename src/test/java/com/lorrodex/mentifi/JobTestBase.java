package com.lorrodex.mentifi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lorrodex.mentifi.stub.StubServer;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.login.LoginActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each drives the app's own screens under Robolectric against the stand-in
 * back end, which this class starts on localhost before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Retrofit hands its answers to the main thread only on the Android runtime, which it
        // recognises by this name; the screens touch their views from those callbacks.
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /**
     * Each test starts with a fresh event bus and broadcast manager and no queued banners: the
     * screens of earlier tests are never destroyed, so they would still listen on the app-wide ones.
     */
    @Before
    public void forgetEarlierScreens() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Crouton.cancelAllCroutons();
    }

    /** Lets the app's calls still under way answer now, not into the next test's fresh app. */
    @After
    public void finishCalls() {
        OkHttpClient client = (OkHttpClient) MentifiApplication.retrofit.callFactory();
        waitUntil("the app's calls to finish", () -> client.dispatcher().runningCallsCount() == 0);
    }

    /** Runs the main looper until the condition holds: the app's calls answer on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Opens the activity that the given one started, once it has started one. */
    protected static Activity follow(Activity from) {
        waitUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in on the login screen with a single-account user and returns the home screen. */
    protected static HomeActivity signIn(String email, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
        Activity splash = follow(login);
        Activity home = follow(splash);
        assertEquals(HomeActivity.class, home.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeActivity) home;
    }

    /** The text of all rows of a list, laid out at full height. */
    protected static String rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return text(list);
    }

    /** The row whose text holds the words, once the list has it. */
    protected static View row(RecyclerView list, String words) {
        waitUntil("a row with " + words, () -> rows(list).contains(words));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(words)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + words);
    }

    protected static String text(View view) {
        return ViewText.of(view);
    }

    protected static String text(Activity activity) {
        return ViewText.of(activity.getWindow().getDecorView());
    }

    /**
     * The form shown over the home screen under this tag, once resumed; it hides the screen beneath
     * and takes the taps on its own empty parts.
     */
    protected static Fragment fragment(HomeActivity home, String tag) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shown", f != null && f.isResumed());
        View form = f.getView();
        assertTrue("opaque", form.getBackground() != null && form.getBackground().getOpacity() == PixelFormat.OPAQUE);
        assertTrue("takes the taps", form.isClickable());
        return f;
    }

    /** The text of the dialog shown last, or "" when none is showing. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : ViewText.of(dialog.getWindow().getDecorView());
    }
}
