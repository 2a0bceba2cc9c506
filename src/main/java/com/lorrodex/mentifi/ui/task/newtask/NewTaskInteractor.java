/*
 * Sends the new-task screen's two network requests through the injected MentifiService and reports
 * each outcome to a listener. onLoad is called before sending, then one of onSuccess, onError or
 * onNetworkError when Retrofit calls back. createTask requests run independently of each other.
 * loadGoal keeps its latest call in goalCall, so a new request cancels the one before it.
 * mentifiService must be injected before either method runs.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import android.support.annotation.NonNull;

import com.lorrodex.mentifi.data.AddTaskBody;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewTaskInteractor implements NewTaskContract.Interactor {

    @Inject
    MentifiService mentifiService;

    /**
     * Most recent goal request, or null before the first loadGoal.
     */
    private Call<ResponseGoal> goalCall;

    @Inject
    public NewTaskInteractor() {
    }


    /**
     * Any non-successful HTTP status becomes onError with fixed "Error" texts; on success the
     * response body is not read.
     */
    @Override
    public void createTask(@NonNull String token, AddTaskBody body, @NonNull final NewTaskInteractor.OnFinishedCreateTaskListener listener) {

        listener.onLoad();
        Call<ResponseDefault> responseBillerCall = mentifiService.createTask(token, body);
        responseBillerCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError("Error", "Error");
                }
        }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull Throwable t) {
                listener.onNetworkError();
            }

        });

    }

    @Override
    public void loadGoal(@NonNull String token, String id, String connectionId,
                         @NonNull final NewTaskInteractor.OnPopulateGoalListener listener) {

        listener.onLoad();
        // A newer goal request replaces one still under way, so the older answer can't overwrite it.
        if (goalCall != null) goalCall.cancel();
        // The chained assignment stores the new call in goalCall as well, so the next loadGoal can
        // cancel it.
        Call<ResponseGoal> responseBillerCall = goalCall = mentifiService.getGoal(token, connectionId, id);
        responseBillerCall.enqueue(new Callback<ResponseGoal>() {
            @Override
            public void onResponse(@NonNull Call<ResponseGoal> call, @NonNull Response<ResponseGoal> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Error", "Error");
                }
        }

            @Override
            public void onFailure(@NonNull Call<ResponseGoal> call, @NonNull Throwable t) {
                // Cancelling a replaced call makes Retrofit report it here with isCanceled true;
                // returning keeps that from showing as a network error.
                if (call.isCanceled()) return;
                listener.onNetworkError();
            }

        });

    }

    /**
     * Callbacks for createTask, in the order onLoad and then exactly one outcome per request.
     */
    interface OnFinishedCreateTaskListener {
        void onLoad();

        void onSuccess();

        void onError(String title, String message);

        void onNetworkError();

    }

    /**
     * Callbacks for loadGoal; on success the parsed goal response is passed on.
     */
    interface OnPopulateGoalListener {
        void onLoad();

        void onSuccess(ResponseGoal responseGoal);

        void onError(String title, String message);

        void onNetworkError();

    }

}
