/*
 * Sends the address map for one client id through MentifiService.editAddress. The outcome is
 * turned into one of the listener's three callbacks, and only the HTTP status decides which one.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the edited address of a user as one map, reporting through the listener.
 */
public class EditAddressInteractor implements EditAddressContract.Interactor {

    @Inject
    MentifiService mentifiService;

    @Inject
    public EditAddressInteractor() {
    }

    /**
     * Each saveAddress call triggers exactly one of these three methods.
     */
    public interface OnEditListener {
        void onSuccess();

        void onError(String error);

        void onNetworkError();
    }

    /**
     * The token is passed on unchanged, so it already carries its "Bearer " scheme.
     */
    @Override
    public void saveAddress(String token, long client, HashMap<String, String> data, OnEditListener listener) {
        // enqueue returns at once, and the callback runs later when the request ends.
        mentifiService.editAddress(token, client, data).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Any 2xx status counts as success, and the response body is not read.
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    // Any non-2xx status gets this fixed text, and the server's error body is
                    // dropped.
                    listener.onError("Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                // Reached when no HTTP response could be obtained or processed, for example with
                // no connection.
                listener.onNetworkError();
            }
        });
    }
}
