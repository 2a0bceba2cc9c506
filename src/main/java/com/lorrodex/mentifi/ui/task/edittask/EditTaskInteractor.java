/*
 * Sends task edits and goal lookups through the injected MentifiService and reports each outcome
 * to a listener passed in by the caller. Each public method signals loading synchronously, then
 * enqueues the Retrofit call, so the result arrives later in a callback. The mentifiService field
 * must be set by injection before either method runs.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.data.EditTaskBody;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditTaskInteractor implements EditTaskContract.Interactor {

    @Inject
    @SuppressWarnings("unused")
    MentifiService mentifiService;

    @Inject
    @SuppressWarnings("unused")
    public EditTaskInteractor() {
    }

    /**
     * A request counts as a success only for a 2xx status. Any other status and any transport
     * failure both end in onNetworkError, so the listener cannot tell them apart.
     */
    @Override
    public void editTask(String CRMAuthToken, int id, EditTaskBody editTaskBody, final OnFinishedNetworkListener listener) {
        listener.onLoad();
        mentifiService.editTask(CRMAuthToken, id, editTaskBody).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onNetworkError();
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    /**
     * Unlike editTask, a non-2xx reply goes to onError, and only a transport failure goes to
     * onNetworkError. userId is passed to getGoal before goalId, the reverse of this method's
     * parameter order.
     */
    @Override
    public void loadGoal(String crmAuthToken, String goalId, String userId, final OnPopulateGoalListener listener) {
        listener.onLoadDialog();
        mentifiService.getGoal(crmAuthToken, userId, goalId).enqueue(new Callback<ResponseGoal>() {
            @Override
            public void onResponse(Call<ResponseGoal> call, Response<ResponseGoal> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError("Error", "Error");
                }

            }

            @Override
            public void onFailure(Call<ResponseGoal> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    /**
     * For editTask, onLoad fires before the request, followed by exactly one of the other two
     * callbacks.
     */
    interface OnFinishedNetworkListener {
        void onLoad();
        void onSuccess();
        void onNetworkError();
    }

    interface OnPopulateGoalListener {
        void onLoadDialog();
        void onSuccess(ResponseGoal responseGoal);
        void onError(String reason, String message);
        void onNetworkError();
    }
}
