/*
 * Wraps four MentifiService calls in asynchronous Retrofit enqueue calls. Each outcome becomes one
 * of three listener callbacks: success with the parsed body, onError with a fixed message for a
 * non-2xx response, or onNetworkError when the call fails outright. mentifiService is set by
 * member injection after construction and must be in place before any method runs.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseStatus;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageBoardInteractor implements MessageBoardContract.Interactor {

    /**
     * Package-private so the members injector in the same package can assign it.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    MessageBoardInteractor() {
    }

    @Override
    public void getMessages(String token, long senderId, long receiverId, int page, int limit, final OnGetMessageListener listener) {
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so listeners can touch views.
        mentifiService.getMessageBoard(token, senderId, receiverId, page, limit).enqueue(new Callback<ResponseMessageBoard>() {
            @Override
            public void onResponse(Call<ResponseMessageBoard> call, Response<ResponseMessageBoard> response) {
                // isSuccessful means a 2xx status. The body is passed on as is and can be null,
                // for example on a 204.
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    // The server's error body is ignored; the listener gets only this fixed text.
                    listener.onError("Cannot get messages");
                }
            }

            @Override
            public void onFailure(Call<ResponseMessageBoard> call, Throwable t) {
                // The Throwable is dropped; listeners can't tell a timeout from an offline device.
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void sendMessage(String token, HashMap<String, String> params, final OnSendMessageListener listener) {
        // The response is kept as a raw ResponseBody and never read, so only the status code
        // decides the outcome.
        mentifiService.sendMessageBoard(token, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError("Cannot send message");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void getStatus(String token, long senderId, long receiverId, final OnStatusListener listener) {
        mentifiService.getConnectionStatus(token, senderId, receiverId).enqueue(new Callback<ResponseStatus>() {
            @Override
            public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Cannot get status");
                }
            }

            @Override
            public void onFailure(Call<ResponseStatus> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void actionConnection(String token, long senderId, long receiverId, String message, final OnActionsListener listener, final String action) {
        // Form parameters are named as the server expects: sender, receiver, message and the
        // action as connectionPostType.
        Map<String, String> params = new HashMap<>();
        params.put("senderSystemUserId", String.valueOf(senderId));
        params.put("receiverSystemUserId", String.valueOf(receiverId));
        params.put("message", message);
        params.put("connectionPostType", action);

        // Every action goes through rejectConnection; the server tells them apart only by
        // connectionPostType.
        mentifiService.rejectConnection(token, params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    // Echoes the caller's action rather than anything from the response, so the
                    // view learns which action completed.
                    listener.onActionSuccess(action);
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
     * Each listener interface has the same three-way shape, and Retrofit invokes exactly one of
     * its callbacks per request.
     */
    interface OnActionsListener {
        void onActionSuccess(String action);

        void onError(String message);

        void onNetworkError();
    }

    interface OnGetMessageListener {
        void onSuccess(ResponseMessageBoard messages);

        void onError(String message);

        void onNetworkError();
    }

    interface OnSendMessageListener {
        void onSuccess();

        void onError(String message);

        void onNetworkError();
    }

    interface OnStatusListener {
        void onSuccess(ResponseStatus statusResponse);

        void onError(String message);

        void onNetworkError();
    }
}
