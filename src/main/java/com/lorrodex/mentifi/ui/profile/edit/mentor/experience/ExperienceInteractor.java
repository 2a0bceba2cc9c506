/*
 * Wraps the MentifiService calls behind the experience editing screen. A subject-preferences load
 * returns the parsed body through OnLoadSubjectListener. The six save or delete operations each
 * enqueue one request and share the callback helper below, so they map outcomes the same way: 2xx
 * becomes onSuccess, another status becomes onError with a fixed text, and a transport failure
 * becomes onNetworkError. Requests run asynchronously, and nothing here orders or cancels them.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.data.EditExperience;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Performs the experience requests of a user. Every save reports through the same OnEditListener
 * callbacks; the tokens passed in already carry their "Bearer " scheme.
 */
public class ExperienceInteractor implements ExperienceContract.Interactor {

    /**
     * Set by field injection after construction, and every method here depends on it.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public ExperienceInteractor() {
    }

    /**
     * Used only by loadSubjectPreferences. It is the one path that returns data.
     */
    public interface OnLoadSubjectListener {
        void onSuccess(ResponseSubject data);

        void onError(String message);

        void onNetworkError();
    }

    /**
     * Shared by all six write operations through callback().
     */
    public interface OnEditListener {
        void onSuccess();

        void onError(String message);

        void onNetworkError();
    }

    @Override
    public void loadSubjectPreferences(String token, OnLoadSubjectListener listener) {
        mentifiService.getSubjectPreferences(token).enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(Call<ResponseSubject> call, Response<ResponseSubject> response) {
                if (response.isSuccessful()) {
                    // The parsed body is passed on as is. Retrofit leaves it null for an empty 2xx
                    // answer such as 204, so the listener must cope with null.
                    listener.onSuccess(response.body());
                } else {
                    // Like every non-2xx case here, this sends a fixed text in place of the
                    // server's message.
                    listener.onError("Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseSubject> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void addSubjectExperiences(String token, long systemUserId, List<HashMap<String, String>> data, OnEditListener listener) {
        // The whole list goes in one request, so it succeeds or fails as a unit.
        mentifiService.addSubjectExperiences(token, systemUserId, data).enqueue(callback(listener));
    }

    @Override
    public void addExperience(String token, long systemUserId, EditExperience data, OnEditListener listener) {
        // Uses the same EditExperience type as editExperience; only the endpoint differs.
        mentifiService.addExperience(token, systemUserId, data).enqueue(callback(listener));
    }

    @Override
    public void editExperience(String token, long systemUserId, EditExperience data, OnEditListener listener) {
        mentifiService.editExperience(token, systemUserId, data).enqueue(callback(listener));
    }

    @Override
    public void deleteExperience(String token, long systemUserId, String id, OnEditListener listener) {
        // Only the experience id is sent, with no body, and the owner is given by systemUserId.
        mentifiService.deleteExperience(token, systemUserId, id).enqueue(callback(listener));
    }

    /**
     * The presenter has already marked the resume as deleted; the experience is saved as an edit.
     */
    @Override
    public void deleteResume(String token, long systemUserId, EditExperience data, OnEditListener listener) {
        // Sends the same request as editExperience, so the server sees an ordinary edit; only the
        // prepared data differs.
        mentifiService.editExperience(token, systemUserId, data).enqueue(callback(listener));
    }

    @Override
    public void editInformalExperiences(String token, long systemUserId, List<HashMap<String, String>> data, OnEditListener listener) {
        // Like addSubjectExperiences, this sends the whole list in one request.
        mentifiService.editInformalExperiences(token, systemUserId, data).enqueue(callback(listener));
    }

    /**
     * Builds a new Callback for each request, bound to that call's listener, so overlapping saves
     * report to their own listeners.
     */
    private Callback<ResponseDefault> callback(OnEditListener listener) {
        return new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    // Success is judged only by the status, and the ResponseDefault body is
                    // ignored.
                    listener.onSuccess();
                } else {
                    listener.onError("Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                // Any failure without a usable response, such as a lost connection, ends here and
                // not in onError.
                listener.onNetworkError();
            }
        };
    }
}
