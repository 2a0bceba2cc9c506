/*
 * Sends the edited goals to the server asynchronously through the injected service and reports the
 * outcome to a listener.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPersonalGoalInteractor implements EditPersonalGoalContract.Interactor {

    @Inject
    MentifiService mentifiService;

    @Inject
    public EditPersonalGoalInteractor() {
    }

    @Override
    public void editPersonalGoal(String token, String systemUserId, String about, String skill, OnEditPersonalGoalListener listener) {
        // Fires before the request is queued, so the listener hears of the load even if the call
        // then fails straight away.
        listener.onLoad();

        Map<String, String> bodyParam = new HashMap<>();
        // The request fields map about to careerGoal and skill to skillGoal, alongside the user
        // id.
        bodyParam.put("systemUserId", systemUserId);
        bodyParam.put("careerGoal", about);
        bodyParam.put("skillGoal", skill);

        // enqueue returns at once and runs the call in the background. Retrofit on Android
        // delivers these callbacks on the main thread.
        mentifiService.editPersonalGoal(token, bodyParam).enqueue(
                new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        // isSuccessful means a 2xx status code.
                        if (response.isSuccessful()) {
                            listener.onSuccess();
                        } else {
                            listener.onError(String.valueOf(response.code()), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        // Retrofit calls onFailure for transport or conversion failures such as no
                        // connection, not for HTTP error statuses.
                        listener.onNetworkError();
                    }
                }
        );
    }

    interface OnEditPersonalGoalListener {

        void onLoad();

        void onSuccess();

        void onError(String errorTitle, String errorMessage);

        void onNetworkError();
    }
}
