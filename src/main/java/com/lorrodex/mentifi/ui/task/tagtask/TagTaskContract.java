/*
 * Roles of the tag-task screen. The activity implements View and gets results, progress and
 * errors. It calls the Presenter with a token and user ids. The Interactor receives the same
 * arguments plus a TagTaskInteractor listener, which reports its outcome.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;

public interface TagTaskContract {
    interface View {
        void populateConnectedNetwork(ResponseNetworkRequested response);

        void populateTask(ResponsePendingTask response);

        void showError(String errorMessage);

        void showProgressDialog();

        void showNetworkError();

        void showProgressBar();
    }

    interface Presenter {
        void getConnectedNetwork(String token, String userId);

        /**
         * From the activity, limit is always 5 and offset is 0 or the paging listener's page
         * number.
         */
        void loadTask(String authToken, String systemUserId, String transferredTo, int limit, int offset);

    }

    interface Interactor {
        void getConnectedNetwork(String token, String userId,
                                 TagTaskInteractor.OnNetworkFinishedListener onNetworkFinishedListener);

        void loadAssignTask(String authToken, String systemUserId, String transferredTo, int limit, int offset,
                            TagTaskInteractor.OnLoadTaskListener onLoadTaskListener);

        void loadPendingTask(String authToken, String systemUserId, String transferToId, int limit, int offset,
                             TagTaskInteractor.OnLoadTaskListener onLoadTaskListener);
    }
}
