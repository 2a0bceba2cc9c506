/*
 * Checks two push paths for a signed-in user: messages that reach the notification service become
 * notifications whose tap opens the home screen, and a refreshed push token reaches the stub
 * server only when a session exists. The notification manager's shadow records each posted
 * notification, so the tests can read back their count, title, text and tap intent.
 */
package com.lorrodex.mentifi.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends JobTestBase {

    @Test
    public void aPushMessageShowsANotificationThatOpensHome() throws PendingIntent.CanceledException {
        signIn("ben.mentee@example.com", "Mentee#1");
        NotificationService service = Robolectric.setupService(NotificationService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // A data-only message is logged, not shown.
        service.onMessageReceived(new RemoteMessage("push", Collections.singletonMap("type", "T1"), null, null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // With a title and a body the message is posted, and the markup tags in the title are
        // dropped: "<b>New to-do</b>" is shown as "New to-do".
        service.onMessageReceived(new RemoteMessage("push", Collections.singletonMap("type", "T1"),
                "<b>New to-do</b>", "Ann assigned you a to-do"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New to-do", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Ann assigned you a to-do", shadowOf(shown.get(0)).getContentText().toString());

        // The saved intent of the content PendingIntent names the activity a tap starts. Building
        // HomeActivity from that intent checks that the tap gives a working home screen.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        // "Connected mentors" is the count label a mentee sees, so the home screen has loaded for
        // the signed-in mentee.
        assertTrue(text(home).contains("Connected mentors"));

        // A message without a title is shown too, beside the first, and a tap on either opens home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        service.onMessageReceived(new RemoteMessage("push", Collections.singletonMap("type", "T1"),
                null, "Ann sent you a message"));
        shown = shadowOf(manager).getAllNotifications();
        // A count of 2 shows that the second notification was added next to the first and did not
        // replace it.
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            // Each send starts an activity that the application's shadow records.
            // getNextStartedActivity removes it from the queue, so each pass of the loop checks
            // the activity started by its own tap.
            notification.contentIntent.send();
            assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aNewPushTokenReachesTheServerForASignedInUser() {
        // The token is read before the service is set up. It is the value onTokenRefresh is
        // expected to send.
        String token = FirebaseInstanceId.getInstance().getToken();
        FirebaseIDService service = Robolectric.setupService(FirebaseIDService.class);
        int before = server.requestCount();
        service.onTokenRefresh();
        // The request count does not change, so no call of any kind went out before sign-in.
        assertEquals("nothing is sent without a session", before, server.requestCount());

        signIn("ben.mentee@example.com", "Mentee#1");
        // The tokens stored for user 201 are cleared first, so a token found afterwards must come
        // from this refresh and not from the sign-in.
        server.forgetDeviceTokens(201);
        service.onTokenRefresh();
        assertTrue(server.deviceTokens(201).contains(token));
    }
}
