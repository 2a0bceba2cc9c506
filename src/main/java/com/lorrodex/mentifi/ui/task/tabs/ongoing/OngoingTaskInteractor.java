/*
 * Runs four task network calls through the injected MentifiService: pending tasks, assigned tasks,
 * a status change and a delete. Each method first calls onLoad with a wait message, then enqueues
 * an asynchronous Retrofit call. In the callback, a 2xx reply goes to one success method, and a
 * non-2xx reply or a transport failure goes to onNetworkError. The presenter implements the
 * listener interface declared at the end. mentifiService must be injected before any method runs.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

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

public class OngoingTaskInteractor implements OngoingTaskContract.Interactor {

    /**
     * Set by field injection after construction, so it is null on an instance built with new
     * alone.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public OngoingTaskInteractor() {
    }

    @Override
    public void loadPendingTask(String token, String systemUserId, String educationType, int offSet, int pageSize, final OnNetworkFinishedListener listener) {
        // The listener hears of loading first; an unsuccessful HTTP status or a transport failure
        // reports an error.
        listener.onLoad("Please Wait...");
        // enqueue returns at once and the callback runs later, which Retrofit on Android delivers
        // on the main thread, so listener methods may update views.
        mentifiService.getPendingTask(token, systemUserId, educationType, offSet, pageSize)
                .enqueue(new Callback<ResponsePendingTask>() {
                    @Override
                    public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                        // Non-2xx responses report an error; the body passed on may still be
                        // null for an empty 2xx reply.
                        if (response.isSuccessful()) {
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
    public void loadAssignTask(String token, String systemUserId, String educationType, int offSet, int pageSize, final OnNetworkFinishedListener listener) {
        // Same flow as loadPendingTask, but success goes to onSuccessAssignTask, so assigned tasks
        // are bound apart from pending ones.
        listener.onLoad("Please Wait...");

        mentifiService.getAsigneeTask(token, systemUserId, educationType, offSet, pageSize)
                .enqueue(new Callback<ResponsePendingTask>() {
                    @Override
                    public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                        // Non-2xx replies report an error here too; the presenter
                        // filters a null body.
                        if (response.isSuccessful())
                            listener.onSuccessAssignTask(response.body());
                        else
                            listener.onNetworkError();

                    }

                    @Override
                    public void onFailure(Call<ResponsePendingTask> call, Throwable t) {
                        listener.onNetworkError();
                    }
                });

    }

    @Override
    public void changeTaskStatus(String token, int taskId, String status, String modifiedBySystemUserId, final OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        // The map always holds exactly two entries, keyed status and modifiedBySystemUserId; a
        // null argument is stored as a null value.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("status", status);
        hashMap.put("modifiedBySystemUserId", modifiedBySystemUserId);
        mentifiService.changeTaskStatus(token, taskId, hashMap)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        if (response.isSuccessful()) {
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
    public void deleteTask(String token, int taskId, final OnNetworkFinishedListener listener) {
        listener.onLoad("Please Wait...");
        // The deleting user is read from the application session, not passed in, so the session
        // must be filled before a delete.
        long systemUserId = MentifiApplication.session.getSystemUserId();

        mentifiService.deleteTask(token, taskId, systemUserId)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        if (response.isSuccessful()) {
                            // Only the HTTP status is checked; the ResponseDefault body is not
                            // read.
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
     * Callbacks for each request: onLoad first, then exactly one of the other methods once the
     * call completes.
     */
    interface OnNetworkFinishedListener {
        void onSuccess(ResponsePendingTask responsePendingTask);

        void onNetworkError();

        void onSuccessAssignTask(ResponsePendingTask responsePendingTask);

        void onSuccessChangeTaskStatus();

        void onSuccessRemoveTask();

        void onLoad(String s);

    }
}
