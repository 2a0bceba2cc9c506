/*
 * Fetches the user's connected network through MentifiService and reports the outcome to a
 * listener. A successful HTTP response passes on the parsed body, any other status gives a fixed
 * message, and a failed call gives a separate network error.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkConnectedInteractor implements NetworkConnectedContract.Interactor{
    /**
     * Set through field injection by the members injector; the no-arg constructor leaves it null
     * until then.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public NetworkConnectedInteractor() {
    }

    interface OnNetworkFinishedListener {
        void onSuccess(ResponseNetworkRequested response);

        void onError(String errorMessage);

        void onNetworkError();
    }

    @Override
    public void loadConnectedMentorMentee(String token, String systemUserId, final OnNetworkFinishedListener finishedListener) {
        // enqueue runs the request asynchronously and returns at once; the result arrives through
        // the callback below.
        Call<ResponseNetworkRequested> call = mentifiService.getConnectedNetwork(token, systemUserId);
        call.enqueue(new Callback<ResponseNetworkRequested>() {
            @Override
            public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {
                // isSuccessful covers status codes 200 to 299; the body is passed on as received.
                if (response.isSuccessful()) {
                    finishedListener.onSuccess(response.body());
                } else {
                    finishedListener.onError("Something wrong!");
                }
            }

            @Override
            public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                finishedListener.onNetworkError();
            }
        });
    }
}
