package com.lorrodex.mentifi.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lorrodex.mentifi.MentifiApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives Firebase instance-ID token changes; the token is what the push service uses to address
 * this install.
 */
public class FirebaseIDService extends FirebaseInstanceIdService {

    private static final String TAG = "Notifikasion";

    /**
     * Called on first token issue and on every rotation, so any token stored elsewhere must be
     * replaced from here.
     */
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // The refreshed token is passed on unchanged, which may be null.
        sendRegistrationToServer(refreshedToken);

    }

    /**
     * Registers the token for the signed-in account, as login does; without a session there is no
     * account to register it for. Token refreshes arrive on a worker thread, so the call blocks.
     */
    private void sendRegistrationToServer(String token) {
        if (!MentifiApplication.session.isLoggedIn()) return;
        Map<String, String> map = new HashMap<>();
        map.put("systemUserId", String.valueOf(MentifiApplication.session.getSystemUserId()));
        map.put("deviceToken", token);
        try {
            MentifiApplication.getMentifiService().setDeviceToken("Bearer " + MentifiApplication.session.getToken(), map).execute();
        } catch (IOException e) {
            Log.d(TAG, "sendRegistrationToServer: " + e.getLocalizedMessage());
        }
    }

}
