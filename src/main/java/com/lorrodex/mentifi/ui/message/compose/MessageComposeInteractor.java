/*
 * Fetches a user's connected network and sends a composed message through MentifiService,
 * reporting progress to listener callbacks. Each operation first calls the listener's onLoad
 * synchronously, then enqueues an asynchronous Retrofit call. The call's outcome becomes
 * onSuccess, onError with a fixed text for non-2xx replies, or onNetworkError when the call fails
 * outright. Sending a message issues one request per recipient, so its listener hears one outcome
 * per recipient rather than one in total.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageComposeInteractor implements MessageComposeContract.Interactor {

    @Inject
    MessageComposeInteractor() {
    }

    /**
     * Set by field injection after the constructor runs, so it must be in place before either
     * method is called.
     */
    @Inject
    MentifiService mentifiService;

    @Override
    public void loadConnectedMentorMentee(String systemUserId, String type, final OnLoadListener onLoadListener) {
        onLoadListener.onLoad();
        mentifiService.getConnectedNetwork(systemUserId, type).enqueue(new Callback<ResponseNetworkRequested>() {
            @Override
            public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {
                if (response.isSuccessful()) {
                    onLoadListener.onSuccess(response.body());
                } else {
                    // Every non-2xx HTTP status ends here with the same fixed text, and the
                    // response body is not read.
                    onLoadListener.onError("Something wrong!");
                }
            }

            @Override
            public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                // Reached when no HTTP response is obtained, such as a connection failure or a
                // body that cannot be converted.
                onLoadListener.onNetworkError();
            }
        });

    }

    @Override
    public void composeMessage(String accessToken, String fromSystemUserID, List<Datum> listDatum, String messageBody, String messageSubject,
                               String messageType, final OnComposeListener onComposeListener) {
        onComposeListener.onLoad();
        // One map holds the shared fields for all recipients, and only the toSystemUserId entry
        // changes per recipient.
        Map<String, String> mapQueryField = new HashMap<>();
        mapQueryField.put("fromSystemUserId", fromSystemUserID);
        mapQueryField.put("body", messageBody);
        mapQueryField.put("subject", messageSubject);
        mapQueryField.put("emailMessage", messageType);
        // One request goes out per recipient: with three entries, onLoad fires once but the
        // success or error callbacks fire three times, in whatever order replies arrive. An empty
        // list sends nothing and fires only onLoad.
        for (int i = 0; i < listDatum.size(); i++) {
            mapQueryField.put("toSystemUserId", String.valueOf(listDatum.get(i).getSystemUserId()));
            mentifiService.composeMessage(accessToken, mapQueryField).enqueue(new Callback<ResponseDefault>() {
                @Override
                public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                    if (response.isSuccessful()) {
                        onComposeListener.onSuccess();
                    } else {
                        onComposeListener.onError("Something wrong!");
                    }
                }

                @Override
                public void onFailure(Call<ResponseDefault> call, Throwable t) {
                    onComposeListener.onNetworkError();
                }
            });
        }
    }

    interface OnLoadListener {
        void onSuccess(ResponseNetworkRequested networkRequested);

        void onError(String message);

        void onNetworkError();

        void onLoad();
    }

    interface OnComposeListener {

        void onSuccess();

        void onError(String message);

        void onNetworkError();

        void onLoad();
    }
}
