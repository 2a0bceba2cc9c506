/*
 * Wraps the service calls that load people of a role, load subject preferences and post connect
 * requests. Each method calls its listener's onLoad first, then queues an asynchronous call with
 * the session token as a Bearer header. A successful response goes to onSuccess, and a transport
 * failure goes to onNetworkError.
 */
package com.lorrodex.mentifi.ui.network.connect;

import android.support.annotation.NonNull;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectNetworkInteractor implements ConnectNetworkContract.Interactor {

    @Inject
    MentifiService mentifiService;

    @Inject
    public ConnectNetworkInteractor() {
    }

    /**
     * The type chooses the endpoint; both requests also send the session's system user id.
     */
    @Override
    public void loadNetworkData(String token, String type, OnConnectMenteeListener listener) {
        listener.onLoad();
        if (type.equals("Mentor")) {
            mentifiService.getMentors("Bearer " + token, MentifiApplication.session.getSystemUserId()).enqueue(new Callback<ResponseConnectNetwork>() {
                @Override
                public void onResponse(@NonNull Call<ResponseConnectNetwork> call, @NonNull Response<ResponseConnectNetwork> response) {
                    // A successful response goes to onSuccess; other responses go to onError.
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(String.valueOf(response.code()), response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseConnectNetwork> call, @NonNull Throwable t) {
                    listener.onNetworkError();
                }
            });
        } else if (type.equals("Mentee")) {
            mentifiService.getMentees("Bearer " + token, MentifiApplication.session.getSystemUserId()).enqueue(new Callback<ResponseConnectNetwork>() {
                @Override
                public void onResponse(@NonNull Call<ResponseConnectNetwork> call, @NonNull Response<ResponseConnectNetwork> response) {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(String.valueOf(response.code()), response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseConnectNetwork> call, @NonNull Throwable t) {
                    listener.onNetworkError();
                }
            });
        }
    }

    @Override
    public void loadSubjectPreferences(String token, OnLoadSubjectListener onLoadSubjectListener) {
        // Needs only the token, with no user id.
        onLoadSubjectListener.onLoad();
        mentifiService.getSubjectPreferences("Bearer " + token).enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(@NonNull Call<ResponseSubject> call, @NonNull Response<ResponseSubject> response) {
                if (response.isSuccessful()) {
                    onLoadSubjectListener.onSuccess(response.body());
                } else {
                    onLoadSubjectListener.onError(String.valueOf(response.code()), response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseSubject> call, @NonNull Throwable t) {
                onLoadSubjectListener.onNetworkError();
            }
        });
    }

    @Override
    public void sendConnectRequest(String token, long senderId, long receiverId, String message, String postType, OnSendConnectListener callback) {
        callback.onLoad();
        // The request body is a map of strings, so both ids are converted with String.valueOf.
        Map<String, String> data = new HashMap<>();
        data.put("senderSystemUserId", String.valueOf(senderId));
        data.put("receiverSystemUserId",String.valueOf(receiverId));
        data.put("message", message);
        data.put("connectionPostType", postType);

        mentifiService.requestConnect("Bearer " + token, data).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onError(String.valueOf(response.code()), response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                callback.onNetworkError();
            }
        });
    }

    /**
     * The presenter side for loading people. onLoad comes before the request; after that, at most
     * one of onSuccess, onError or onNetworkError is called.
     */
    interface OnConnectMenteeListener {
        void onLoad();

        void onSuccess(ResponseConnectNetwork response);

        void onError(String code, String message);

        void onNetworkError();
    }

    interface OnLoadSubjectListener {
        void onLoad();

        void onSuccess(ResponseSubject response);

        void onError(String code, String message);

        void onNetworkError();
    }

    /**
     * onSuccess takes no payload, since the response body is not passed on.
     */
    interface OnSendConnectListener {
        void onLoad();

        void onSuccess();

        void onError(String code, String message);

        void onNetworkError();
    }
}
