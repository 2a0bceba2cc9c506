/*
 * Groups the three roles of the completed-tasks screen. The View shows results and progress, the
 * Presenter takes requests from the view, and the Interactor performs network calls and reports
 * back through CompleteTaskInteractor.OnNetworkFinishedListener.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;

public class CompleteTaskContract {
    public interface View{
        /**
         * Receives the completed-task list loaded by loadTask.
         */
        void bindViewListMentorMentee(ResponsePendingTask pendingTask);
        void showNetworkError();
        /**
         * Receives the list loaded by loadAssignTask, since assigned tasks arrive in the same
         * ResponsePendingTask shape.
         */
        void bindViewAssignTask(ResponsePendingTask pendingTask);
        void showProgressDialog(String message);
        void showChangeTaskSuccess();
        void showRemoveTaskSuccess();
    }

    public interface Presenter{
        void loadTask(String token, String eduType, String systemUserId, int page, int pageSize);
        void loadAssignTask(String token,String eduType, String systemUserId, int page, int pageSize);
        void changeTaskStatus(String token, int taskId, String status, String modifiedBy);
        void deleteTask(String token, int taskId);
        /**
         * Maps Mentor to Mentee and back. The presenter shows what other values give.
         */
        String getOppositeEduType(String eduType);
    }

    interface Interactor{
        void loadCompleteTask(String token, String eduType, String systemUserId, int page, int pageSize, CompleteTaskInteractor.OnNetworkFinishedListener listener);
        void loadAssignTask(String token,String assignee, String taskStatus, int page, int pageSize, CompleteTaskInteractor.OnNetworkFinishedListener listener);
        void changeTaskStatus(String token, int taskId, String status, String modifiedBy, CompleteTaskInteractor.OnNetworkFinishedListener listener);
        void deleteTask(String token, int taskId, CompleteTaskInteractor.OnNetworkFinishedListener listener);
    }
}
