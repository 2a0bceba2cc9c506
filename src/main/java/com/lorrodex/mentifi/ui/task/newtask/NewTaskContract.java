/*
 * Defines the three roles of the new-task screen. NewTaskFragment implements View, the Presenter
 * takes the form input and drives the View, and the Interactor does the server calls and reports
 * back through listener types nested in NewTaskInteractor.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import com.lorrodex.mentifi.data.AddTaskBody;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;

import java.util.List;

public interface NewTaskContract {


    interface View {

        void showProgressBar();

        void showError(String message, String url);

        void showSuccess();

        void populateGoal(ResponseGoal data);

        void setMenteeView();

        void setMentorView();

        /**
         * The two lists are parallel: the fragment pairs the name at each index with the id at the
         * same index.
         */
        void setConnectedList(List<String> mConnectedNameList, List<String> mConnectedIdList);
    }

    interface Presenter {

        void loadGoal(String token, String systemUserId, String userId);

        /**
         * The fragment passes the goals chosen as tags in receiverList and the private switch
         * state in isPrivate.
         */
        void createTask(String token, String systemUserId, String userId, String task,
                        String status, String priority, String dueDate, String assignId,
                        List<ResponseGoal.Data> receiverList, boolean isPrivate);

        void setView(String eduType);

        /**
         * The fragment forwards connection data received from EventBus to this method.
         */
        void populateNetwork(List<Datum> data);

        String removeTagMessage(String convertedDate, String toId);

    }

    interface Interactor {

        void loadGoal(String token, String systemUserId, String userId,
                      NewTaskInteractor.OnPopulateGoalListener listener);

        void createTask(String token, AddTaskBody body,
                        NewTaskInteractor.OnFinishedCreateTaskListener listener);
    }

}
