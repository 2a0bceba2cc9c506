/*
 * Runs the two Retrofit requests for this screen asynchronously with enqueue and reports each
 * outcome to a listener. A 2xx response goes to onSuccess, any other HTTP status goes to onError
 * with a fixed message, and a transport failure goes to onNetworkError.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NetworkPendingInteractor implements NetworkPendingContract.Interactor {

    /**
     * Set through the members injector after the no-argument constructor runs, so it is null
     * inside the constructor.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public NetworkPendingInteractor() {
    }

    @Override
    public void loadPendingMentorMentee(String token, String systemUserId, OnNetworkFinishedListener listener) {
        // The token must already carry the "Bearer " prefix; this method adds nothing.
        mentifiService.getPendingNetwork(token, systemUserId)
                .enqueue(new Callback<ResponseNetworkRequested>() {

                    @Override
                    public void onResponse(Call<ResponseNetworkRequested> call,
                                           Response<ResponseNetworkRequested> response) {
                        Timber.d("RESPONSE");
                        // isSuccessful holds for status codes 200 through 299 only; the server's
                        // error body is not read, so the view only sees "Something wrong!".
                        if (response.isSuccessful()) {
                            listener.onSuccess(response.body());
                        } else {
                            listener.onError("Something wrong!");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                        listener.onNetworkError();
                    }
                });
    }

    @Override
    public void removeConnection(String token ,HashMap<String, String> options, OnRemoveConnectionListener listener) {
        // The prefix is added here, so callers pass the bare token.
        mentifiService.removeConnection("Bearer "+token, options).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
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
     * Both listeners are implemented by the presenter; onSuccess with data marks a finished list
     * load and onSuccess without arguments marks a finished removal.
     */
    interface OnNetworkFinishedListener {
        void onSuccess(ResponseNetworkRequested data);
        void onError(String message);
        void onNetworkError();

    }

    interface OnRemoveConnectionListener {
        void onSuccess();
        void onError(String message);
        void onNetworkError();
    }
}
