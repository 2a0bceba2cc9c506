/*
 * Links the ongoing-task view and interactor. Request methods forward to the interactor with the
 * presenter itself as listener, and the listener callbacks turn results into view calls. Two
 * helpers build display strings without any network use. All three fields come from injection and
 * must be set before any call.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.utils.MentifiValidation;

import javax.inject.Inject;

import timber.log.Timber;

public class OngoingTaskPresenter implements OngoingTaskContract.Presenter, OngoingTaskInteractor.OnNetworkFinishedListener {
    @Inject
    OngoingTaskContract.Interactor mInteractor;
    @Inject
    OngoingTaskContract.View mView;
    @Inject
    MentifiValidation mValidation;

    @Inject
    public OngoingTaskPresenter() {
    }

    @Override
    public void loadTask(String token, String systemUserId, String educationType, int offSet, int pageSize) {
        // A missing user id or education type only logs an error, so no request, progress dialog
        // or callback follows.
        if (systemUserId != null && educationType != null) {
            mInteractor.loadPendingTask(token, systemUserId, educationType, offSet, pageSize, this);
        } else {
            Timber.e("SUID null");
        }
    }

    @Override
    public void onSuccess(ResponsePendingTask responsePendingTask) {
        // The body is passed on as received, so a null body from an empty 2xx reply reaches the
        // view unchanged.
        mView.bindViewListMentorMentee(responsePendingTask);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void loadAssignTask(String token, String systemUserId, String educationType, int offSet, int pageSize) {
        mInteractor.loadAssignTask(token, systemUserId, educationType, offSet, pageSize, this);
    }

    @Override
    public void onSuccessAssignTask(ResponsePendingTask responsePendingTask) {
        if (responsePendingTask != null) {
            mView.bindViewAssignTask(responsePendingTask);
        }
    }

    @Override
    public void changeTaskStatus(String token, int taskId, String status, String modifiedBySystemUserId) {
        mInteractor.changeTaskStatus(token, taskId, status, modifiedBySystemUserId, this);
    }

    @Override
    public void onSuccessChangeTaskStatus() {
        mView.showChangeTaskSuccess();
    }

    @Override
    public void onLoad(String s) {
        mView.showProgressDialog(s);
    }

    @Override
    public void deleteTask(String token, int taskId) {
        mInteractor.deleteTask(token, taskId, this);
    }

    @Override
    public void onSuccessRemoveTask() {
        mView.showRemoveTaskSuccess();
    }

    @Override
    public String getOppositeEduType(String data) {
        // Matching ignores case: "mentor" gives "Mentee", "MENTEE" gives "Mentor", and any other
        // value gives the empty string. data must be non-null.
        String str = "";
        if (data.equalsIgnoreCase("Mentor")) {
            str = "Mentee";
        } else if (data.equalsIgnoreCase("Mentee")) {
            str = "Mentor";
        }
        return str;
    }

    @Override
    public String deleteMessage(int tabPosition, String middle_2, String createMentorMentee) {
        String str;
        // Any positive tab position picks createMentorMentee, while 0 or a negative position picks
        // middle_2. For example, tabPosition 2 returns the third argument.
        if (tabPosition > 0) {
            str = createMentorMentee;
        } else {
            str = middle_2;
        }
        return str;
    }
}
