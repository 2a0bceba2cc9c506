/*
 * Defines the three roles of the edit-goal screen. The Presenter takes raw form values and task
 * requests. The Interactor performs edits and task loads and reports back through listener
 * callbacks. The View shows progress, tasks, success or errors.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.List;

public interface EditGoalContract {

  interface View {

    void showProgress();

    void populateTask(ResponseTaskTag result);

    void showSuccess();

    void showError(String message, String title);

    void showProgressDialog();
  }

  interface Presenter {
    void editGoal(String suid, String title, String description, String goalChartDate,
        int goalId, List<ResponseTaskTag.Data> dataList);
    void loadTask(String suid, String goalId, String userId);
    String removeTagMessage(String number, String i);
  }

  interface Interactor {
    void editGoal(String suid, EditGoal editGoal, int goalId, EditGoalInteractor.OnFinishedCreateGoalListener onFinishedCreateGoalListener);
    void loadTask(String suidLoggedInUser, String suidLoggedInUserParsed, String goalId,
        EditGoalInteractor.OnPopulateTaskListener listener);
  }
}
