/*
 * Runs the inbox's network requests through the injected service and reports each outcome to a
 * listener. The requests fetch a filtered, ordered and searched message list, change a message's
 * status, and delete a message. Each method calls onLoad first, then enqueues the request
 * asynchronously and maps the Retrofit result onto the listener's callbacks.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import android.support.annotation.NonNull;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageInboxInteractor implements MessageInboxContract.Interactor {


    @Inject
    MentifiService mentifiService;

    @Inject
    public MessageInboxInteractor() {
    }

    @Override
    public void getMessageInbox(String token,String filter,String order,String search,OnFinishedGetInboxListener listener) {
        // onLoad fires synchronously before the request is queued, so the listener always sees it
        // before any result callback.
        listener.onLoad();
        mentifiService.getMessageInbox(token,filter, order, search).enqueue(new Callback<ResponseMessageInbox>() {
            @Override
            public void onResponse(@NonNull Call<ResponseMessageInbox> call, @NonNull  Response<ResponseMessageInbox> response) {
                // isSuccessful means an HTTP 2xx status, and the parsed body is passed on as it
                // comes.
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    // A non-2xx status and a transport failure both end in the same onError, so
                    // the listener cannot tell them apart.
                    listener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseMessageInbox> call, @NonNull  Throwable t) {

                listener.onError();
            }
        });
    }

    @Override
    public void patchMessageStatus(String token,int id, OnFinishedGetInboxListener listener) {
        listener.onLoad();
        mentifiService.patchMessageStatus(token,id).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull  Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    // Success reports only that the patch finished; the response body is not
                    // passed on.
                    listener.onSuccessMessagePatch();
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull  Throwable t) {

                listener.onError();
            }
        });
    }

    @Override
    public void deleteMessage(String token,int id, OnDeleteListener listener) {
        listener.onLoad();
        mentifiService.deleteMessage(token,id).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull  Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {

                    // A server rejection gets this fixed text, while a failed request goes to
                    // onNetworkError below.
                    listener.onError("Can't Delete Message");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull  Throwable t) {

                listener.onNetworkError();
            }
        });
    }

    /**
     * Shared by the inbox fetch and the status patch; only onSuccess carries data.
     */
    interface OnFinishedGetInboxListener {
        void onLoad();

        void onSuccessMessagePatch();

        void onSuccess(ResponseMessageInbox response);

        void onError();
    }

    /**
     * Splits a server rejection (onError with text) from a request that never completed
     * (onNetworkError).
     */
    interface OnDeleteListener {
        void onLoad();

        void onSuccess();

        void onError(String error);

        void onNetworkError();
    }
}
