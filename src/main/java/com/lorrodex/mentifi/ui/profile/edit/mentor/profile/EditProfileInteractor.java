/*
 * Sends a map of edited profile fields through the service's patchProfile call, off the calling
 * thread, and reports the result through the listener. A 2xx response calls onSuccess. Any other
 * HTTP status calls onError, and a failed call calls onNetworkError. The injected service must be
 * in place before saveEdit runs.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the edited personal details as a partial profile update, reporting through the listener.
 */
public class EditProfileInteractor implements EditProfileContract.Interactor {

    /**
     * Dagger fills this after running the empty constructor, so it stays null in an instance made
     * with a bare new.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public EditProfileInteractor() {
    }

    public interface OnEditListener {
        void onSuccess();

        void onError(String message);

        void onNetworkError();
    }

    /**
     * The token is passed on unchanged, so it already carries its "Bearer " scheme.
     */
    @Override
    public void saveEdit(String token, HashMap<String, String> fieldsMap, OnEditListener listener) {
        mentifiService.patchProfile(token, fieldsMap).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    // The response body is not read, so every non-2xx status gives this same fixed
                    // message.
                    listener.onError("Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }
}
