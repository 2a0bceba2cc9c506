/*
 * Groups the roles of the new-goal screen: NewGoalFragment implements View and NewGoalInteractor
 * implements Interactor. Presenter's createGoal takes the form's raw strings, while Interactor's
 * takes an EditGoal, and results come back through the listener interfaces declared in
 * NewGoalInteractor.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.List;

public interface NewGoalContract {
    interface View {
        void showSuccess();

        void showProgress();

        void showError(String title, String message);

        void populateTask(ResponseTaskTag tasks);
    }

    interface Presenter {
        String removeTagMessage(String subjects, String ids);

        /**
         * As NewGoalFragment sends it, probability is the chosen option's position plus one,
         * written as text.
         */
        void createGoal(String token, String goal, String probability, String menteeSystemUserId, List<ResponseTaskTag.Data> receiverList);

        void loadTask(String token, String menteeId, String filter);
    }

    interface Interactor {
        void createGoal(String token, EditGoal editGoal, NewGoalInteractor.OnFinishedCreateGoalListener onFinishedListener);

        void loadTask(String token, String menteeId, String filter, NewGoalInteractor.OnPopulateTaskListener onPopulateTaskListener);
    }
}
