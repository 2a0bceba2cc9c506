package com.lorrodex.mentifi.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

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

    private void sendRegistrationToServer(String token) {
    }

}
