/*
 * Declares the view, presenter and interactor roles of the edit-task screen: the presenter sits
 * between a view that shows progress, results and errors and an interactor that loads goals and
 * edits tasks, reporting back through EditTaskInteractor listeners.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.data.EditTaskBody;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;

import java.util.List;

public interface EditTaskContract {

    interface View {
        void showProgressDialog();

        void showProgressBar();

        void showSuccess();

        void showNetworkError();

        void setMentorView();

        void setMenteeView();

        void populateGoal(ResponseGoal result);
    }

    interface Presenter {
        void setView(String role);

        void loadGoal(String token, String taskId, String userId);

        void editTask(String token, int taskId, String title, String description, String startDate, String endDate, String status, String userId, List<ResponseGoal.Data> goalList, boolean mentee);

        String removeTagMessage(String message, String tag);
    }

    interface Interactor {
        /**
         * Arguments run token, userId, taskId, unlike Presenter.loadGoal, which takes taskId
         * before userId.
         */
        void loadGoal(String token, String userId, String taskId, EditTaskInteractor.OnPopulateGoalListener onFinishedListener);

        void editTask(String token, int taskId, EditTaskBody body, EditTaskInteractor.OnFinishedNetworkListener onFinishedListener);
    }
}
