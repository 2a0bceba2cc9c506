/*
 * Performs the two preferences requests through MentifiService as asynchronous Retrofit calls and
 * reports progress to a listener. Each method first calls onLoad synchronously and then enqueues
 * its call. A successful response calls onSuccess, and a transport failure calls onNetworkError.
 * The service field must be set before either method runs, since the no-argument constructor
 * leaves it unset.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.data.AddSubjectPreferences;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferencesInteractor implements PreferencesContract.Interactor {

    @Inject
    MentifiService mentifiService;


    @Inject
    public PreferencesInteractor() {

    }

    interface OnAddSubjectListener {
        void onLoad();

        void onSuccess();

        void onError(String title, String message);

        void onNetworkError();
    }

    interface OnLoadSubjectListener {
        void onLoad();

        void onSuccess(ResponseSubject data);

        void onError(String title, String message);

        void onNetworkError();
    }

    /**
     * The token is passed on unchanged, so the caller supplies any scheme prefix.
     */
    @Override
    public void loadSubjectPreferences(String token, OnLoadSubjectListener listener) {
        listener.onLoad();
        mentifiService.getSubjectPreferences(token).enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(Call<ResponseSubject> call, retrofit2.Response<ResponseSubject> response) {
                // onSuccess fires only for a successful status, with the parsed body passed on.
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(String.valueOf(response.code()), response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseSubject> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    /**
     * Same flow as loadSubjectPreferences, posting the preferences for the given user id.
     */
    @Override
    public void editSubjectPreferences(String token, long systemUserId, AddSubjectPreferences addSubjectPreferences, OnAddSubjectListener forgotListener) {
        forgotListener.onLoad();
        mentifiService.addSubjectPreferences(token, systemUserId, addSubjectPreferences)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        if (response.isSuccessful()) {
                            forgotListener.onSuccess();
                        } else {
                            forgotListener.onError(String.valueOf(response.code()), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        forgotListener.onNetworkError();
                    }
                });
    }
}
