/*
 * Turns the form's values into an EditGoal request and hands it to the interactor, passing itself
 * as the listener. It then forwards each loading, success and error callback to the view. The view
 * and interactor are field-injected after construction, so neither can be used inside the
 * constructor.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditGoalPresenter implements EditGoalContract.Presenter, EditGoalInteractor.OnFinishedCreateGoalListener, EditGoalInteractor.OnPopulateTaskListener {

    @Inject
    EditGoalContract.View mView;
    @Inject
    EditGoalContract.Interactor mInteractor;

    @Inject
    public EditGoalPresenter() {
    }

    @Override
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void onError(String title, String message) {
        mView.showError(title, message);
    }

    @Override
    public void onSuccess() {
        mView.showSuccess();
    }

    @Override
    public void onLoadDialog() {
        mView.showProgressDialog();
    }

    @Override
    public void editGoal(String token,
                         String description,
                         String probability,
                         String menteeSystemUserId,
                         int goalsId,
                         List<ResponseTaskTag.Data> receivers) {
        EditGoal editGoal = new EditGoal();
        editGoal.setDescription(description);
        // A mentor edits on a mentee's behalf: for example, mentor 10 editing mentee 42 sends to
        // 42 and from 10. Any other role sends the given id as both.
        if(MentifiApplication.session.getEduType().equals("Mentor")){
            // Integer.valueOf throws NumberFormatException if the id is not numeric or does not
            // fit in an int.
            editGoal.setToSystemUserId(Integer.valueOf(menteeSystemUserId));
            editGoal.setFromSystemUserId((int) MentifiApplication.session.getSystemUserId());
        } else {
            editGoal.setToSystemUserId(Integer.valueOf(menteeSystemUserId));
            editGoal.setFromSystemUserId(Integer.valueOf(menteeSystemUserId));
        }
        // Turns the probability string back into an int, so "0" from an untouched spinner goes out
        // as 0.
        editGoal.setProbabilityId(Integer.valueOf(probability));
        List<Integer> tags = new ArrayList<>();
        // Only ids are sent, in the order received: the fragment's visible tags first, then hidden
        // ones.
        for (ResponseTaskTag.Data data : receivers) {
            tags.add(data.getId());
        }
        editGoal.setTags(tags);
        mInteractor.editGoal(token, editGoal, goalsId, this);
    }

    @Override
    public void loadTask(String token, String taskId, String menteeSystemUserId) {
        mInteractor.loadTask(token, taskId, menteeSystemUserId, this);
    }

    @Override
    public String removeTagMessage(String taskOwner, String mentorName) {
        // For a Mentee the result is owner, a space, "mentor", then the name with no space between
        // them, so ("Ann", "Bo") gives "Ann mentorBo". A Mentor gets "mentee" instead, and any
        // other role gets "".
        String output = "";
        String eduType = MentifiApplication.session.getEduType();
        if (eduType.equals("Mentee")) {
            output = taskOwner + " " + "Mentor".toLowerCase() + mentorName;
        } else if (eduType.equals("Mentor")) {
            output = taskOwner + " " + "Mentee".toLowerCase() + mentorName;
        }
        return output;
    }

    @Override
    public void onSuccess(ResponseTaskTag taskTag) {
        mView.populateTask(taskTag);
    }
}
