/*
 * Performs the completed-task screen's four server calls through the injected MentifiService and
 * turns each outcome into one listener callback. Each request is enqueued, so the listener hears
 * back asynchronously after the method has returned. A success calls the callback for that
 * operation, while a transport failure in onFailure also ends in onNetworkError. The service must
 * be injected before any method runs.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every call first shows a progress message; a non-2xx response is reported as a network error.
 */
public class CompleteTaskInteractor implements CompleteTaskContract.Interactor {
    /**
     * Set by field injection after construction, so it is null until injection has run.
     */
    @Inject MentifiService mentifiService;

    @Inject
    public CompleteTaskInteractor() {
    }

    @Override
    public void loadCompleteTask(String token, String eduType, String systemUserId, int page, int pageSize, OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        mentifiService.getCompletedTask(token, eduType, systemUserId, page, pageSize).enqueue(new Callback<ResponsePendingTask>() {
            @Override
            public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                if (response.isSuccessful()){
                    // A successful response can still carry a null body, and that body is passed
                    // to onSuccess unchanged.
                    listener.onSuccess(response.body());
                } else {
                    listener.onNetworkError();
                }
            }

            @Override
            public void onFailure(Call<ResponsePendingTask> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void loadAssignTask(String token, String assignee, String taskStatus, int page, int pageSize, OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        // Assigned tasks share the ResponsePendingTask type but report through
        // onSuccessAssignTask, so the presenter can route them to a different view method.
        mentifiService.getAsigneeTask(token, assignee, taskStatus, page, pageSize).enqueue(new Callback<ResponsePendingTask>() {
            @Override
            public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                if (response.isSuccessful()){
                    listener.onSuccessAssignTask(response.body());
                } else {
                    listener.onNetworkError();
                }
            }

            @Override
            public void onFailure(Call<ResponsePendingTask> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void changeTaskStatus(String token, int taskId, String status, String modifiedBy, OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        // The new status and the modifying user's id travel as a string map under the keys status
        // and modifiedBySystemUserId, alongside the task id.
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("modifiedBySystemUserId", modifiedBy);
        mentifiService.changeTaskStatus(token, taskId, map).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()){
                    listener.onSuccessChangeTaskStatus();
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

    @Override
    public void deleteTask(String token, int taskId, OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        // The deleting user's id comes from the application session, not from the caller, so it
        // reflects whoever is signed in when the request is made.
        long systemUserId = MentifiApplication.session.getSystemUserId();
        mentifiService.deleteTask(token, taskId, systemUserId).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if (response.isSuccessful()){
                    listener.onSuccessRemoveTask();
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
     * Implemented by the presenter. For each request, onLoad fires first and then exactly one of
     * the other callbacks follows.
     */
    interface OnNetworkFinishedListener{
        void onLoad(String message);
        void onNetworkError();
        void onSuccess(ResponsePendingTask responsePendingTask);
        void onSuccessAssignTask(ResponsePendingTask responsePendingTask);
        void onSuccessChangeTaskStatus();
        void onSuccessRemoveTask();
    }
}
