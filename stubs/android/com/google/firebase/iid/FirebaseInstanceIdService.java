// Stand-in for Firebase Instance ID (com.google.firebase.iid, not served by the registry): the
// service told when the push token changes; the stand-in token never changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
