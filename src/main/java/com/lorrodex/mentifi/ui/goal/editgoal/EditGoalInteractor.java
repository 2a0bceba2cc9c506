/*
 * Sends the goal edit and the task fetch through MentifiService as asynchronous Retrofit calls.
 * Each call first tells its listener that loading has begun, then reports exactly one success or
 * error. The presenter is the listener for both, and it forwards each outcome to the view.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditGoalInteractor implements EditGoalContract.Interactor {

    /**
     * Callback order is onLoad, then either onSuccess or onError.
     */
    interface OnFinishedCreateGoalListener {
        void onLoad();

        void onSuccess();

        void onError(String title, String message);
    }

    /**
     * Callback order is onLoadDialog, then either onSuccess with the task response or onError.
     */
    interface OnPopulateTaskListener {
        void onLoadDialog();

        void onSuccess(ResponseTaskTag taskTag);

        void onError(String title, String message);
    }

    @Inject
    MentifiService mentifiService;

    @Inject
    public EditGoalInteractor() {
    }

    @Override
    public void editGoal(String token, EditGoal editGoal, int goalId, OnFinishedCreateGoalListener listener) {
        // Called before the request is queued, so the progress indicator is up before any response
        // can arrive.
        listener.onLoad();
        mentifiService.editGoal(token, goalId, editGoal).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Any non-2xx status maps to the same generic message. Transport failures pass on
                // the throwable's message, which can be null.
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError("Error", "Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onError("Error", t.getMessage());
            }
        });
    }

    @Override
    public void loadTask(String token,
                         String taskId,
                         String menteeSystemUserId,
                         OnPopulateTaskListener listener) {

        listener.onLoadDialog();

        // The response body goes to the listener unchanged, to be handled in the view's
        // populateTask.
        mentifiService.getTask(token, taskId).enqueue(new Callback<ResponseTaskTag>() {
            @Override
            public void onResponse(Call<ResponseTaskTag> call, Response<ResponseTaskTag> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Error", "Something Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseTaskTag> call, Throwable t) {
                listener.onError("Error", t.getMessage());
            }
        });
    }
}
