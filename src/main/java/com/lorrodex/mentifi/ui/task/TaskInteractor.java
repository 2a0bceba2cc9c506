/*
 * Fetches the user's connected network from MentifiService and reports the outcome through
 * OnNetworkFinishedListener. onLoad fires synchronously before the request is queued. One of
 * onSuccess, onError or onNetworkError follows when Retrofit completes the call.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskInteractor implements TaskContract.Interactor {

    /**
     * Set by field injection after construction, so it is null on an instance that was never
     * injected.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public TaskInteractor() {

    }

    @Override
    public void loadConnectedMentorMentee(String auth, String user, OnNetworkFinishedListener onNetworkFinishedListener) {
        onNetworkFinishedListener.onLoad("Please Wait...");
        mentifiService.getConnectedNetwork(auth, user).enqueue(new Callback<ResponseNetworkRequested>() {
            @Override
            public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {

                // A non-2xx HTTP status gives onError with a fixed message, and the body is not
                // read.
                if (response.isSuccessful()) {
                    onNetworkFinishedListener.onSuccess(response.body());
                } else {
                    onNetworkFinishedListener.onError("Something is wrong, \nPlease check your network connectivity");
                }

            }

            @Override
            public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                // Retrofit calls this when no HTTP response is produced, such as on a connection
                // failure or timeout.
                onNetworkFinishedListener.onNetworkError();
            }
        });

    }

    /**
     * Callbacks for the stages of one request: started, succeeded, server error and transport
     * failure.
     */
    interface OnNetworkFinishedListener {
        void onLoad(String msg);

        void onSuccess(ResponseNetworkRequested response);

        void onError(String error);

        void onNetworkError();
    }

}
