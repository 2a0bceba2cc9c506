/*
 * Makes the two network calls of the new-goal screen through MentifiService and reports their
 * outcome to a listener. Each method calls onLoad first, then enqueues the Retrofit call so it
 * runs asynchronously, and later calls onSuccess or onError from the callback. The service is
 * field-injected, so it must be set before either method runs.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import android.support.annotation.NonNull;

import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewGoalInteractor implements NewGoalContract.Interactor {
    @Inject
    MentifiService mentifiService;

    @Inject
    public NewGoalInteractor() {}

    @Override
    public void createGoal(String token, EditGoal editGoal, OnFinishedCreateGoalListener onFinishedListener) {
        // onLoad runs on the caller's thread before the request is enqueued.
        onFinishedListener.onLoad();
        mentifiService.addGoal(token, editGoal).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull Response<ResponseDefault> response) {
                // A 2xx reply only reaches onSuccess, because the checks below cannot also fire
                // for it; each response leads to exactly one listener call.
                if (response.isSuccessful()) {
                    onFinishedListener.onSuccess();
                }
                // Reports a 400 as the goal-limit error. Any other unsuccessful code is reported
                // through onError with the response message.
                if (response.code() == 400) {
                    onFinishedListener.onError("Error", "You have reached maximum goals. Please remove a goal before adding a new one.");
                } else if (!response.isSuccessful()) {
                    onFinishedListener.onError("Error", response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull Throwable t) {
                // Network and conversion failures arrive here; the throwable's message may be
                // null.
                onFinishedListener.onError("Error", t.getMessage());
            }
        });
    }

    @Override
    public void loadTask(String token, String menteeId, String filter, OnPopulateTaskListener onPopulateTaskListener) {
        onPopulateTaskListener.onLoad();
        // Like createGoal, this passes the token without adding a prefix; the filter argument is
        // not sent.
        mentifiService.getTask(token, menteeId).enqueue(new Callback<ResponseTaskTag>() {
            @Override
            public void onResponse(@NonNull Call<ResponseTaskTag> call, @NonNull Response<ResponseTaskTag> response) {
                // A response that fails with a non-2xx code is reported through onError.
                if (response.isSuccessful()) {
                    onPopulateTaskListener.onSuccess(response.body());
                } else {
                    onPopulateTaskListener.onError("Error", response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseTaskTag> call, @NonNull Throwable t) {
                onPopulateTaskListener.onError("Error", t.getMessage());
            }
        });
    }

    /**
     * Callbacks for createGoal: onLoad comes first, then exactly one of onSuccess or onError.
     */
    interface OnFinishedCreateGoalListener {
        void onLoad();

        void onSuccess();

        void onError(String title, String message);
    }

    /**
     * Callbacks for loadTask in the same order; onSuccess receives the parsed response body.
     */
    interface OnPopulateTaskListener {
        void onLoad();

        void onSuccess(ResponseTaskTag tasks);

        void onError(String title, String message);
    }
}
