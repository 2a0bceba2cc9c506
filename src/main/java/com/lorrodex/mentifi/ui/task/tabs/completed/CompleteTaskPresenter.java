/*
 * Connects the completed-task view to the interactor. Each request method passes its arguments on,
 * with this presenter as the listener, and each listener callback forwards to one view method. The
 * view and interactor are field-injected after construction, so requests and callbacks only work
 * once injection has run.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.utils.MentifiValidation;

import javax.inject.Inject;

import timber.log.Timber;

public class CompleteTaskPresenter implements CompleteTaskContract.Presenter, CompleteTaskInteractor.OnNetworkFinishedListener{
    @Inject
    CompleteTaskContract.View mView;
    @Inject CompleteTaskContract.Interactor mInteractor;
    @Inject MentifiValidation mValidation;

    @Inject
    public CompleteTaskPresenter() {
    }

    @Override
    public void loadTask(String token, String eduType, String systemUserId, int page, int pageSize) {
        // When eduType or systemUserId is null, the request is dropped after an error log, and the
        // view gets neither a progress message nor a callback.
        if (eduType == null || systemUserId == null) {
            Timber.e("SUID null");
        }else {
            mInteractor.loadCompleteTask(token, eduType, systemUserId, page, pageSize, this);
        }
    }

    @Override
    public void onSuccess(ResponsePendingTask responsePendingTask) {
        mView.bindViewListMentorMentee(responsePendingTask);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void loadAssignTask(String token, String eduType, String systemUserId, int page, int pageSize) {
        mInteractor.loadAssignTask(token, eduType, systemUserId, page, pageSize, this);
    }

    @Override
    public void onSuccessAssignTask(ResponsePendingTask responsePendingTask) {
        // A null body from a successful response is ignored here, so the view gets no list
        // callback for it.
        if (responsePendingTask != null){
            mView.bindViewAssignTask(responsePendingTask);
        }
    }

    @Override
    public void changeTaskStatus(String token, int taskId, String status, String modifiedBy) {
        mInteractor.changeTaskStatus(token, taskId, status, modifiedBy, this);
    }

    @Override
    public void onSuccessChangeTaskStatus() {
        mView.showChangeTaskSuccess();
    }

    @Override
    public void onLoad(String message) {
        mView.showProgressDialog(message);
    }

    @Override
    public void onSuccessRemoveTask() {
        mView.showRemoveTaskSuccess();
    }

    @Override
    public void deleteTask(String token, int taskId) {
        mInteractor.deleteTask(token, taskId, this);
    }

    /**
     * Returns Mentee for Mentor and Mentor for Mentee, ignoring case, so mentee gives Mentor. Any
     * other value gives an empty string.
     */
    @Override
    public String getOppositeEduType(String eduType) {
        String revEdu = "";
        if (eduType.equalsIgnoreCase("Mentor")){
            revEdu = "Mentee";
        }else if (eduType.equalsIgnoreCase("Mentee")) {
            revEdu = "Mentor";
        }
        return revEdu;
    }
}
