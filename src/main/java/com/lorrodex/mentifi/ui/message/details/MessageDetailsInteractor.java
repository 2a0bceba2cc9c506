/*
 * Runs the details and delete requests through MentifiService using Retrofit's asynchronous
 * enqueue, turning each outcome into one listener call. A 2xx reply goes to onSuccess, any other
 * HTTP status goes to onError with a fixed text, and a failure to get a response goes to
 * onNetworkError. One of these fires per request, after the method has returned.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageDetails;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailsInteractor implements MessageDetailsContract.Interactor {

    /**
     * Must be set by field injection before either method runs.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    MessageDetailsInteractor() {
        // Empty Constructor
    }

    @Override
    public void getMessageDetails(String token, int messageId, final OnGetDetailsListener listener) {
        mentifiService.getMessageDetails(token, messageId)
                .enqueue(new Callback<ResponseMessageDetails>() {
                    @Override
                    public void onResponse(Call<ResponseMessageDetails> call, Response<ResponseMessageDetails> response) {
                        if (response.isSuccessful()) {
                            // isSuccessful means a status from 200 to 299; the body is passed on
                            // as is and may be null for an empty reply.
                            listener.onSuccess(response.body());
                        } else {
                            listener.onError("Cant Load Message");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseMessageDetails> call, Throwable t) {
                        listener.onNetworkError();
                    }
                });
    }

    @Override
    public void deleteMessage(String token, int messageId, final OnDeleteListener listener) {
        // onLoad fires synchronously before the request is queued, while the outcome comes later;
        // the details call has no such step.
        listener.onLoad();
        mentifiService.deleteMessage(token, messageId)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        if (response.isSuccessful()) {
                            listener.onSuccess();
                        } else {
                            listener.onError("Can't Delete Message");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        // Reached for I/O errors or when a request or response cannot be
                        // processed, never for an HTTP error status.
                        listener.onNetworkError();
                    }
                });
    }

    interface OnGetDetailsListener {
        void onSuccess(ResponseMessageDetails response);
        void onError(String message);
        void onNetworkError();
    }

    interface OnDeleteListener {
        void onLoad();
        void onSuccess();
        void onError(String message);
        void onNetworkError();
    }
}
