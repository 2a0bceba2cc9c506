/*
 * Turns edit-screen input into interactor calls and serves as the listener for both requests,
 * forwarding each outcome to the injected View. The Mentor or Mentee type, read from
 * MentifiApplication.session or passed in, decides the goal lookup user id, the layout and the
 * remove-tag wording.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.EditTaskBody;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditTaskPresenter implements EditTaskContract.Presenter, EditTaskInteractor.OnFinishedNetworkListener, EditTaskInteractor.OnPopulateGoalListener {

    @Inject
    EditTaskInteractor mInteractor;

    @Inject
    EditTaskContract.View mView;

    @Inject
    public EditTaskPresenter() {
    }

    /**
     * The ids and the due date are parsed with Integer.valueOf and Long.valueOf, so null or
     * non-numeric text throws NumberFormatException before any request is sent. Goal ids become
     * tags only when status is exactly "InComplete". For example, status "Complete" with three
     * goals sends an empty tag list.
     */
    @Override
    public void editTask(String authToken, int id, String subject, String status, String priority, String dueDate, String assignedToId, String modifiedBySystemUserId, List<ResponseGoal.Data> goals, boolean isPrivate) {
        List<Long> tagsList = new ArrayList<>();
        EditTaskBody editTaskBody = new EditTaskBody();
        editTaskBody.setId(id);
        editTaskBody.setModifiedBySystemUserId(Integer.valueOf(modifiedBySystemUserId));
        editTaskBody.setSubject(subject);
        editTaskBody.setStatus(status);
        editTaskBody.setPriority(priority);
        editTaskBody.setDueDate(Long.valueOf(dueDate));
        editTaskBody.setAssignedToSystemUserId(Integer.valueOf(assignedToId));
        editTaskBody.setPrivate(isPrivate);
        if (status.equals("InComplete")) {
            for (ResponseGoal.Data data : goals) {
                tagsList.add(Long.valueOf(data.getId()));
            }
        }
        editTaskBody.setTagsList(tagsList);

        mInteractor.editTask(authToken, id, editTaskBody, this);
    }

    @Override
    public void onLoad() {
        mView.showProgressBar();
    }

    @Override
    public void onSuccess() {
        mView.showSuccess();
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    /**
     * A Mentee always loads with its own session user id and ignores the userId argument. Any
     * other type uses the argument.
     */
    @Override
    public void loadGoal(String CRMAuthToken, String goalId, String userId) {
        if (MentifiApplication.session.getEduType().equals("Mentee")) {
            mInteractor.loadGoal(CRMAuthToken, goalId, String.valueOf(MentifiApplication.session.getSystemUserId()), this);
        } else {
            mInteractor.loadGoal(CRMAuthToken, goalId, userId, this);
        }
    }

    @Override
    public void onSuccess(ResponseGoal responseGoal) {
        mView.populateGoal(responseGoal);
    }

    /**
     * reason and message are not shown, so every goal-load error reaches the view as a network
     * error.
     */
    @Override
    public void onError(String reason, String message) {
        mView.showNetworkError();
    }

    @Override
    public void onLoadDialog() {
        mView.showProgressDialog();
    }

    /**
     * For a Mentee, username "A" and goal "G" give "A mentor's G". For a Mentor they give "A
     * mentee's G". Any other type gives an empty string.
     */
    @Override
    public String removeTagMessage(String username, String goal) {
        String message = "";
        String userType = MentifiApplication.session.getEduType();
        if (userType.equals("Mentee")) {
            String term = "Mentor".toLowerCase();
            message = username + " " + term + "'s " + goal;
        } else if (userType.equals("Mentor")) {
            String term = "Mentee".toLowerCase();
            message = username + " " + term + "'s " + goal;
        }
        return message;
    }

    /**
     * Only the exact string "Mentor" selects the mentor view. Everything else, including "mentor",
     * selects the mentee view.
     */
    @Override
    public void setView(String academicType) {
        if (academicType.equals("Mentor")) {
            mView.setMentorView();
        } else {
            mView.setMenteeView();
        }
    }
}
