/*
 * Sends three kinds of requests through MentifiService with Retrofit's asynchronous enqueue and
 * reports each outcome to a listener. Each call ends in one of three listener callbacks: the
 * response body on success, an error message on a non-2xx response, or onNetworkError on a
 * transport failure. Loading and actionConnection report through OnNetworkFinishedListener, and
 * removal reports through OnRemoveConnectionListener, which passes no payload.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkRequestedInteractor implements NetworkRequestedContract.Interactor {

    /**
     * Filled in by NetworkRequestedInteractor_MembersInjector; it stays null when an instance is
     * made without injection.
     */
    @Inject MentifiService mentifiService;

    @Inject public NetworkRequestedInteractor() {
    }

    /**
     * The token is used as given: the fragment already prefixes it with "Bearer ". A 2xx reply
     * passes its body, and any other status reports "Something wrong!".
     */
    @Override
    public void loadRequestMentorMentee(String token, String systemUserId, OnNetworkFinishedListener listener) {

        Call<ResponseNetworkRequested> requestCall = mentifiService.getRequestedNetwork(token, systemUserId);
        requestCall.enqueue(new Callback<ResponseNetworkRequested>() {
            @Override
            public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {
                timber.log.Timber.d("RESPONSE");
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Something wrong!");
                }
            }

            // A transport failure is reported to the listener through onNetworkError().
            @Override
            public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                timber.log.Timber.d("FAILURE");
                listener.onNetworkError();
            }
        });
    }

    /**
     * Builds a four-field map for sender, receiver, message and connectionPostType. Both accept
     * and reject go through the service's rejectConnection call, and only the connectionPostType
     * value tells them apart.
     */
    @Override
    public void actionConnection(String token, final String senderSystemUserId, final String receiverSystemUserId, String message, final OnNetworkFinishedListener listener, String connectionPostType) {
        Map<String, String> map = new HashMap<>();
        map.put("senderSystemUserId", senderSystemUserId);
        map.put("receiverSystemUserId", receiverSystemUserId);
        map.put("message", message);
        map.put("connectionPostType", connectionPostType);

        Call<ResponseDefault> requestCall = mentifiService.rejectConnection(token, map);
        requestCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    // The body is handed over as Object, so the receiver must cast it to
                    // ResponseDefault.
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Something wrong!");
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    /**
     * Adds the "Bearer " prefix here, so callers pass the raw token. A non-2xx reply reports
     * "Cannot remove connection".
     */
    @Override
    public void removeConnection(String token, HashMap<String, String> map, final OnRemoveConnectionListener listener) {
        mentifiService.removeConnection("Bearer " + token, map).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if(response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError("Cannot remove connection");

                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }


    /**
     * Three-way result callback shared by loading and actionConnection; onSuccess carries the
     * untyped response body.
     */
    interface OnNetworkFinishedListener {
        void onSuccess(Object object);
        void onError(String message);
        void onNetworkError();
    }

    /**
     * Removal result callback; success carries no data because only the status matters.
     */
    interface OnRemoveConnectionListener {
        void onSuccess();
        void onError(String message);
        void onNetworkError();
    }
}
