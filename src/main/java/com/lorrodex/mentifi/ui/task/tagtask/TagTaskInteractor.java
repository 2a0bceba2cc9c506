/*
 * Fetches a network's connected members and pages of tasks from the remote service, reporting each
 * result through a listener. Every method first fires a loading callback, then enqueues the
 * Retrofit call so the reply arrives later. An HTTP success hands the body to onSuccess. An error
 * status gives onError with a fixed message, and a transport failure gives onNetworkError.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagTaskInteractor implements TagTaskContract.Interactor {

    /**
     * Set by field injection after construction; calling any method before that throws a
     * NullPointerException.
     */
    @Inject MentifiService mentifiService;

    @Inject
    public TagTaskInteractor() {
    }

    @Override
    public void getConnectedNetwork(String networkId, String authUserId, OnNetworkFinishedListener onNetworkFinishedListener) {
        onNetworkFinishedListener.onLoad();
        mentifiService.getConnectedNetwork(networkId, authUserId).enqueue(new Callback<ResponseNetworkRequested>() {
            @Override
            public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {
                // isSuccessful is true only for status 200 to 299, so replies such as 404 or 500
                // go to onError here, not to onFailure.
                if (response.isSuccessful())
                    onNetworkFinishedListener.onSuccess(response.body());
                else
                    onNetworkFinishedListener.onError("Something Wrong");
            }

            @Override
            public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
                // Reached only when no HTTP reply arrives, for example on a timeout or a lost
                // connection.
                onNetworkFinishedListener.onNetworkError();
            }
        });
    }

    @Override
    public void loadPendingTask(String idNetwork, String authUserId, String ownerId,int offset,int count, OnLoadTaskListener onLoadTaskListener) {
        // offset and count go to the service unchanged for paging; their values are not checked.
        onLoadTaskListener.onProgress();
        mentifiService.getPendingTask(idNetwork,authUserId,ownerId,offset,count).enqueue(new Callback<ResponsePendingTask>() {
            @Override
            public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                if (response.isSuccessful())
                    onLoadTaskListener.onSuccess(response.body());
                else
                    onLoadTaskListener.onError("Something Wrong");
            }

            @Override
            public void onFailure(Call<ResponsePendingTask> call, Throwable t) {
                onLoadTaskListener.onNetworkError();
            }
        });
    }

    @Override
    public void loadAssignTask(String idNetwork, String roleMentifi, String authUserId, int offset, int count, OnLoadTaskListener onLoadTaskListener) {
        onLoadTaskListener.onProgress();
        // The reply is handled exactly like loadPendingTask, so the listener cannot tell which of
        // the two task requests produced a result.
        mentifiService.getAsigneeTask(idNetwork,roleMentifi,authUserId,offset,count).enqueue(new Callback<ResponsePendingTask>() {
            @Override
            public void onResponse(Call<ResponsePendingTask> call, Response<ResponsePendingTask> response) {
                if (response.isSuccessful())
                    onLoadTaskListener.onSuccess(response.body());
                else
                    onLoadTaskListener.onError("Something Wrong");
            }

            @Override
            public void onFailure(Call<ResponsePendingTask> call, Throwable t) {
                onLoadTaskListener.onNetworkError();
            }
        });
    }

    /**
     * Both listeners declare onError and onNetworkError with the same signatures, so one class
     * implementing both answers them with shared methods; only the onSuccess overloads differ by
     * parameter type.
     */
    interface OnNetworkFinishedListener {
        void onSuccess(ResponseNetworkRequested dataNetwork);
        void onLoad();
        void onError(String error);
        void onNetworkError();

    }

    interface OnLoadTaskListener{
        void onSuccess(ResponsePendingTask pendingTask);
        void onError(String error);
        void onProgress();
        void onNetworkError();
    }
}
