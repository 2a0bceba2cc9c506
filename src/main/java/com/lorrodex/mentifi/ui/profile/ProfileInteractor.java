/*
 * Fetches a mentee or mentor profile, or logs out, through the injected service, and reports each
 * request's progress and outcome to a listener. Each method first calls the listener's onLoad with
 * a message and then enqueues the call. The Retrofit callback later delivers a success, an HTTP
 * error or a network failure. The three listener interfaces differ in their success callback, and
 * the logout listener has no onError. The service field must be injected before any method is
 * called.
 */
package com.lorrodex.mentifi.ui.profile;

import com.lorrodex.mentifi.data.networkresponse.logout.ResponseLogout;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInteractor implements ProfileContract.Interactor {

    /**
     * Receives mentee results: onLoad first, then one of the other three callbacks for each
     * request.
     */
    interface OnMenteeLoadFinishedListener {

        void onLoad(String loadingMessage);

        void onSuccessMentee(ResponseProfileTemp response);

        void onError(String title, String message);

        void onNetworkError();
    }

    interface OnMentorLoadFinishedListener {

        void onLoad(String loadingMessage);

        void onSuccessMentor(ResponseProfileMentor response);

        void onError(String title, String message);

        void onNetworkError();
    }

    /**
     * Logout takes neither a title nor a message, so an HTTP error and a failed connection both
     * arrive as onNetworkError.
     */
    interface OnLogoutListener {
        void onLoad(String loadingMessage);

        void onSuccess();

        void onNetworkError();
    }

    /**
     * Set by field injection after construction and null until then.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    ProfileInteractor() {
    }

    @Override
    public void getMenteeProfile(String authToken, long userId, final OnMenteeLoadFinishedListener onLoadFinishedListener) {
        // Called synchronously before the request is enqueued, so progress is shown before any
        // result can arrive.
        onLoadFinishedListener.onLoad("Please wait..");
        // enqueue returns at once, and the callback methods run later on Retrofit's callback
        // executor, which on Android defaults to the main thread.
        mentifiService.getProfileMentee(authToken, userId).enqueue(new Callback<ResponseProfileTemp>() {
            @Override
            public void onResponse(Call<ResponseProfileTemp> call, Response<ResponseProfileTemp> response) {
                // A successful response reaches onSuccessMentee. Any other HTTP status is reported
                // through onError.
                if (response.isSuccessful()) {
                    // The body is passed on unchecked; for an empty body it is null.
                    onLoadFinishedListener.onSuccessMentee(response.body());
                } else {
                    // The HTTP status message, such as "Not Found" for a 404, becomes the message
                    // under the fixed title.
                    onLoadFinishedListener.onError("Error", response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseProfileTemp> call, Throwable t) {
                // Reached when no response arrived, for example with no connection or a timeout;
                // the Throwable is not passed on.
                onLoadFinishedListener.onNetworkError();
            }
        });


    }

    @Override
    public void getMentorProfile(String authToken, long userId, final OnMentorLoadFinishedListener onLoadFinishedListener) {
        onLoadFinishedListener.onLoad("Please wait..");
        // Follows the same flow as the mentee request, with the mentor response type and success
        // callback.
        mentifiService.getProfileMentor(authToken, userId).enqueue(new Callback<ResponseProfileMentor>() {
            @Override
            public void onResponse(Call<ResponseProfileMentor> call, Response<ResponseProfileMentor> response) {
                if (response.isSuccessful()) {
                    onLoadFinishedListener.onSuccessMentor(response.body());
                } else {
                    onLoadFinishedListener.onError("Error", response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseProfileMentor> call, Throwable t) {
                onLoadFinishedListener.onNetworkError();
            }
        });
    }

    @Override
    public void logout(String authToken, Map<String, String> data, final OnLogoutListener onLoadFinishedListener) {
        // data holds the fields of the logout request and is passed through unchanged.
        onLoadFinishedListener.onLoad("You are logging out......");
        mentifiService.logout(authToken, data).enqueue(new Callback<ResponseLogout>() {
            @Override
            public void onResponse(Call<ResponseLogout> call, Response<ResponseLogout> response) {
                if (response.isSuccessful()) {
                    onLoadFinishedListener.onSuccess();
                } else {
                    // A non-2xx answer to logout is reported the same way as a lost connection, so
                    // the listener cannot tell the two apart.
                    onLoadFinishedListener.onNetworkError();
                }
            }

            @Override
            public void onFailure(Call<ResponseLogout> call, Throwable t) {
                onLoadFinishedListener.onNetworkError();
            }

        });
    }
}
