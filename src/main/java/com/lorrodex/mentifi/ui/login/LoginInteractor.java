/*
 * Performs the login-related HTTP calls through Retrofit and turns each reply into a listener
 * callback. login asks the auth service for a token with the user's email and password, getProfile
 * fetches the profile with that token, and setDevicesToken sends a map of device data. Each call
 * is enqueued, so the method returns at once and the listener hears later. The two services are
 * set by field injection and must be in place before any of these methods runs.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.data.Login;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.data.networkresponse.error.ErrorLogin;
import com.lorrodex.mentifi.data.networkresponse.logout.ResponseLogout;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.NetworkUtils;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginInteractor implements LoginContract.Interactor {


    @Inject
    AuthService authService;
    @Inject
    MentifiService mentifiService;

    @Inject
    public LoginInteractor() {
    }

    @Override
    public void login(Login login, OnLoginFinishedListener listener) {
        // Fires before the request starts so the caller can show progress. Exactly one of
        // onSuccess, onError or onNetworkError follows.
        listener.onLoad("Please wait...");
        Timber.d("Login " + login.getEmail());

        // OAuth password grant: client id, client secret, grant type, user credentials
        Call<ResponseToken> responseTokenCall = authService.login("android-app",
                "CLIENT_SECRET_PLACEHOLDER",
                "password", login.getEmail(),
                login.getPassword());
        responseTokenCall.enqueue(new Callback<ResponseToken>() {
            @Override
            public void onResponse(Call<ResponseToken> call, Response<ResponseToken> response) {
                // Non-2xx replies land here rather than in onFailure, and their error body is
                // parsed for a description to show.
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    ErrorLogin errLogin = NetworkUtils.parseError(response);
                    listener.onError("Error", errLogin.getErrorDescription());
                }
            }

            @Override
            public void onFailure(Call<ResponseToken> call, Throwable t) {
                // Reached when no reply arrives, such as on a lost connection, or when the request
                // or response could not be processed.
                listener.onNetworkError();

            }
        });
    }

    @Override
    public void getProfile(String token, OnGetProfileFinishedListener listener) {

        // The token is sent with a 'Bearer ' prefix; for example, token abc becomes 'Bearer abc'.
        Call<ResponseProfileData> call = mentifiService.getProfileDashboard("Bearer " + token);
        call.enqueue(new Callback<ResponseProfileData>() {
            @Override
            public void onResponse(Call<ResponseProfileData> call, Response<ResponseProfileData> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    // Any non-2xx status gets this fixed message, and the server's error body is
                    // not read.
                    listener.onError("Error", "User is not related to apps");
                }

            }

            @Override
            public void onFailure(Call<ResponseProfileData> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void setDevicesToken(String token, Map<String, String> stringMap, OnSetDeviceTokenListener listener) {

        // Only success or failure matters here; the ResponseLogout body is never read.
        Call<ResponseLogout> call = mentifiService.setDeviceToken("Bearer " + token, stringMap);
        call.enqueue(new Callback<ResponseLogout>() {
            @Override
            public void onResponse(Call<ResponseLogout> call, Response<ResponseLogout> response) {
                // On a non-2xx reply onError is called so the listener always gets a result.
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError("Failed to set device token");
                }
            }

            @Override
            public void onFailure(Call<ResponseLogout> call, Throwable t) {
                listener.onNetworkError();

            }
        });

    }


    /**
     * Each listener in this class receives one outcome per call: success, a network failure or an
     * error message.
     */
    interface OnSetDeviceTokenListener {
        void onSuccess();

        void onNetworkError();

        void onError(String message);

    }

    interface OnGetProfileFinishedListener {
        void onSuccess(ResponseProfileData responseProfileData);

        void onNetworkError();

        void onError(String title, String message);
    }

    interface OnLoginFinishedListener {

        void onSuccess(ResponseToken token);

        void onNetworkError();

        void onError(String title, String message);

        void onLoad(String message);

    }
}
