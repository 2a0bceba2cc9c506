/*
 * Makes the two network calls of the reset flow through the auth service: a client-credentials
 * token request, then a password-reset request using that token. Each call is queued
 * asynchronously, and its outcome maps onto one of three listener callbacks. Success passes the
 * response body, a non-success status from the server gives an error with a fixed title and
 * message, and a call that fails outright gives a network error.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.data.networkresponse.fogot.ResponseForgot;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;
import com.lorrodex.mentifi.network.AuthService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotInteractor implements ForgotContract.Interactor {

    /**
     * Sent unchanged with every reset request, together with the login address below.
     */
    private static final String PLAN_NAME = "Mentifi";

    private static final String LOGIN_URL = "http://test-edu.example";

    private AuthService authService;

    @Inject
    public ForgotInteractor(AuthService authService) {
        this.authService = authService;
    }

    @Override
    public void getCredentials(String clientId, String clientSecret, String grantType, String audience, OnGetCredentialFinishedListener onGetCredentialFinishedListener) {
        // Reported synchronously before the request is queued, so the listener can show progress
        // while waiting.
        onGetCredentialFinishedListener.onLoad("Please wait..");
        Call<ResponseToken> call = authService.getClientCredentials(
                clientId,
                clientSecret,
                grantType,
                audience);

        call.enqueue(new Callback<ResponseToken>() {
            @Override
            public void onResponse(Call<ResponseToken> call, Response<ResponseToken> response) {
                // isSuccessful covers status codes 200 to 299; anything else, such as a 401, takes
                // the fixed error message and the body is not read.
                if (response.isSuccessful()) {
                    onGetCredentialFinishedListener.onSuccessCredential(response.body());
                } else {
                    onGetCredentialFinishedListener.onErrorCredential("Error", "Something wrong with credential..");
                }
            }

            @Override
            public void onFailure(Call<ResponseToken> call, Throwable t) {
                // Reached when no response arrives at all, for example without a connection,
                // rather than on an error status.
                onGetCredentialFinishedListener.onNetworkError();
            }
        });
    }

    @Override
    public void forgot(String accessToken, String email, OnForgotFinishedListener onForgotFinishedListener) {
        // accessToken is passed as given, so callers must already include any prefix the server
        // expects.
        Call<ResponseForgot> call = authService.resetPassword(accessToken, email, PLAN_NAME, LOGIN_URL);
        call.enqueue(new Callback<ResponseForgot>() {
            @Override
            public void onResponse(Call<ResponseForgot> call, Response<ResponseForgot> response) {
                if (response.isSuccessful()) {
                    onForgotFinishedListener.onSuccessForgot(response.body());
                } else{
                    onForgotFinishedListener.onErrorForgot("Error", "The Email you entered does not exist. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<ResponseForgot> call, Throwable t) {
                onForgotFinishedListener.onNetworkError();
            }
        });
    }

    interface OnForgotFinishedListener {

        void onSuccessForgot(ResponseForgot responseForgot);

        void onErrorForgot(String title, String message);

        void onNetworkError();

    }

    interface OnGetCredentialFinishedListener {

        void onLoad(String message);

        void onSuccessCredential(ResponseToken responseToken);

        void onErrorCredential(String title, String message);

        void onNetworkError();
    }
}
