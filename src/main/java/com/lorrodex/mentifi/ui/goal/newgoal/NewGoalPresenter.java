/*
 * Turns form input for a new goal into an EditGoal request and hands it to the injected
 * interactor. It then relays the interactor's callbacks for loading, error, success and loaded
 * task tags to the injected view. It also builds a tag-removal message that names the role
 * opposite to the signed-in user. Both fields must be injected before any method runs.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewGoalPresenter implements NewGoalContract.Presenter, NewGoalInteractor.OnFinishedCreateGoalListener, NewGoalInteractor.OnPopulateTaskListener {

    @Inject
    NewGoalContract.View mView;
    @Inject
    NewGoalInteractor mNewGoalInteractor;

    @Inject
    public NewGoalPresenter() {}

    @Override
    public void createGoal(String token,String description, String probabilityId, String systemUserTo,
                           List<ResponseTaskTag.Data> list) {
        EditGoal data = new EditGoal();
        data.setDescription(description);
        // For a Mentor the sender is the signed-in user; for any other type, sender and receiver
        // are both systemUserTo. Integer.valueOf throws NumberFormatException on a non-numeric id.
        if (MentifiApplication.session.getEduType().equals("Mentor")){
            data.setToSystemUserId(Integer.valueOf(systemUserTo));
            data.setFromSystemUserId((int)MentifiApplication.session.getSystemUserId());
        } else {
            data.setToSystemUserId(Integer.valueOf(systemUserTo));
            data.setFromSystemUserId(Integer.valueOf(systemUserTo));
        }
        data.setProbabilityId(Integer.valueOf(probabilityId));
        List<Integer> listsTag = new ArrayList<>();
        // Each tag id string becomes an Integer, in order. For example, ids "3" and "7" give [3,
        // 7], and an empty list gives no tags.
        for (ResponseTaskTag.Data listTag : list){
            listsTag.add(Integer.valueOf(listTag.getId()));
        }
        data.setTags(listsTag);

        mNewGoalInteractor.createGoal(token, data, this);
    }

    @Override
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void onError(String title, String error) {
        mView.showError(title, error);
    }

    @Override
    public void onSuccess() {
        mView.showSuccess();
    }

    @Override
    public void loadTask(String token, String status, String _limit) {
        mNewGoalInteractor.loadTask(token, status, _limit, this);
    }

    @Override
    public void onSuccess(ResponseTaskTag responseTaskTag) {
        mView.populateTask(responseTaskTag);
    }

    @Override
    public String removeTagMessage(String prefix, String suffix) {
        // Returns an empty string for any type other than Mentee or Mentor. For example, prefix
        // "Remove" and suffix "?" give "Remove mentor?" for a Mentee.
        String result = "";
        String type = MentifiApplication.session.getEduType();
        if (type.equals("Mentee")) {
            result = prefix + " " + "Mentor".toLowerCase() + suffix;
        } else if (type.equals("Mentor")) {
            result = prefix + " " + "Mentee".toLowerCase() + suffix;
        }
        return result;
    }
}
