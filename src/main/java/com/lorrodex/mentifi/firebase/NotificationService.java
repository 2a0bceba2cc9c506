/*
 * Handles incoming Firebase Cloud Messaging messages. It logs the sender, any notification title
 * and body, and every data key-value pair. For messages that carry a notification payload it then
 * posts a system notification. That notification renders its title and body from HTML, plays the
 * default notification sound and opens HomeActivity when tapped. On API 26 and above it first
 * registers the notify_001 channel that the builder names.
 */
package com.lorrodex.mentifi.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;

import java.util.Map;

public class NotificationService extends FirebaseMessagingService {

    private static final String TAG = "Notifikasion";
    public NotificationService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Notification Message Title: " + remoteMessage.getNotification().getTitle());
        }

        // Each data pair is only logged here; nothing from the data map feeds the notification
        // that is posted below.
        if (remoteMessage.getData().size() > 0) {
            for (Map.Entry<String, String> entry: remoteMessage.getData().entrySet()
                 ) {
                Log.d(TAG, "key, " + entry.getKey() + " value " + entry.getValue());
            }

        }

        // Data-only messages carry no notification payload to show
        if (remoteMessage.getNotification() != null) {
            createNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Builds and posts one notification from the payload's title and body. Either may be null, and
     * stripHtml passes a null through, leaving that field of the notification unset.
     */
    private void createNotification(String title, String messageBody) {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes any activities sitting above an existing HomeActivity in the task
        // instead of leaving them on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one reusable intent,
        // so a tap on any older notification still opens HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This channel ID must equal CHANNEL_ID below, because on API 26 and later a notification
        // posted to a channel that does not exist is not shown. Auto-cancel is off, so the
        // notification stays after it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                .setSmallIcon(R.drawable.ic_mentifi_logo_64)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                        R.mipmap.ic_launcher))
                .setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                .setContentTitle(stripHtml(title))
                .setContentText(stripHtml(messageBody))
                .setAutoCancel(false)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "notify_001";
            // Creating a channel whose ID already exists adds no second channel, so repeating this
            // on every message keeps a single notify_001 channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }

        // The ID is the current epoch milliseconds narrowed to int, which keeps the low 32 bits.
        // Messages posted at different milliseconds get different IDs, so a new notification
        // appears beside earlier ones instead of replacing them.
        if (notificationManager != null)
            notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */,
                    notificationBuilder.build());

    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return super.bindService(intent, conn, flags);
    }

    @SuppressWarnings("deprecation")
    private Spanned stripHtml(String html){
        if (html == null)
            return null;
        if (Build.VERSION.SDK_INT >= 24)
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY); // for 24 api and more
        else
            return Html.fromHtml(html);
    }
}
