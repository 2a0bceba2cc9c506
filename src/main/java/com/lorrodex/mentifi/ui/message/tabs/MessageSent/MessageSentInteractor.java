/*
 * Runs the sent-messages and delete requests through MentifiService using Retrofit's asynchronous
 * enqueue, and turns each outcome into a listener callback. onLoad is called first, synchronously,
 * before the request is queued. One success or error callback follows later.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageSentInteractor implements MessageSentContract.Interactor {
    /**
     * This field is set by field injection after construction, so it stays null until the factory
     * or the members injector fills it.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public MessageSentInteractor() {
    }

    @Override
    public void getMessageSent(String token, String systemUserId, String page, String userCount, OnFinishedGetSentListener listener) {

        listener.onLoad();

        mentifiService.getMessageSent(token, systemUserId, page, userCount).enqueue(new Callback<ResponseMessageSent>() {
            @Override
            public void onResponse(Call<ResponseMessageSent> call, Response<ResponseMessageSent> response) {
                // A non-2xx response is reported through onError, so any loading state is cleared
                // and an error is shown.
                if (response.isSuccessful()) {
                    // The body is passed on as is; a successful response with no body gives
                    // onSuccess null.
                    listener.onSuccess(response.body());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseMessageSent> call, Throwable t) {
                listener.onError();
            }
        });
    }

    @Override
    public void deleteMessage(String token, int id, OnDeleteListener onDeleteListener) {
        onDeleteListener.onLoad();
        mentifiService.deleteMessage(token, id).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // A non-2xx status reports onError with a fixed message, while a transport failure
                // goes to onNetworkError, so callers can tell the two apart.
                if (response.isSuccessful())
                    onDeleteListener.onSuccess();
                else
                    onDeleteListener.onError("Can't Delete Message");
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                onDeleteListener.onNetworkError();
            }
        });

    }

    /**
     * Delete callbacks come in order: onLoad, then one of onSuccess, onError or onNetworkError.
     */
    interface OnDeleteListener {

        void onLoad();

        void onSuccess();

        void onError(String message);

        void onNetworkError();

    }

    interface OnFinishedGetSentListener {

        void onLoad();

        void onError();

        void onSuccess(ResponseMessageSent responseMessageSent);
    }
}
