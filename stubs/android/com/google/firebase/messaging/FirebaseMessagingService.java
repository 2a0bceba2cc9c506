// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging, not served by the
// registry): the service that receives push messages; nothing delivers them but a caller that
// hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
