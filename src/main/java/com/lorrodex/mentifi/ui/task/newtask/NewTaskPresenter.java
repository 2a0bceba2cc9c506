/*
 * Turns the new-task screen's input into requests and the interactor's callbacks into view
 * updates. The view calls createTask or loadGoal, and the presenter builds the request and passes
 * itself to NewTaskInteractor as the listener. It then forwards onLoad, onSuccess, onError and
 * onNetworkError to the matching View methods. The role in MentifiApplication.session decides
 * which user id a goal is loaded for, the first entry of the network picker and the wording of
 * removeTagMessage. mView and mNewTaskInteractor must be injected before any call.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.AddTaskBody;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewTaskPresenter implements NewTaskContract.Presenter,
        NewTaskInteractor.OnFinishedCreateTaskListener, NewTaskInteractor.OnPopulateGoalListener {

    @Inject
    NewTaskContract.View mView;

    @Inject
    NewTaskInteractor mNewTaskInteractor;

    @Inject
    public NewTaskPresenter() {
    }

    /**
     * from, to and the chosen assignee are parsed with Integer.valueOf and date with Long.valueOf,
     * so non-numeric text throws NumberFormatException before any request is sent.
     */
    @Override
    public void createTask(String token, String from, String to, String task , String status ,
                           String probability, String date, String assigned ,
                           List<ResponseGoal.Data> tags, boolean aPrivate) {

        AddTaskBody body = new AddTaskBody();
        body.setFromSystemUserId(Integer.valueOf(from));
        body.setToSystemUserId(Integer.valueOf(to));
        body.setSubject(task);
        body.setStatus(status);
        body.setPriority(probability);
        body.setDueDate(Long.valueOf(date));
        // When sender and receiver are the same user, that user is the assignee and assigned is
        // not parsed at all; e.g. from "12" and to "12" assign 12 even if assigned is empty.
        if (from.equals(to)){
            body.setAssignedToSystemUserId(Integer.valueOf(from));
        }else{
            body.setAssignedToSystemUserId(Integer.valueOf(assigned));
        }
        body.setPrivate(aPrivate);

        List<Integer> goalsList = new ArrayList<>();
        // Goal ids are attached only when status is exactly "InComplete"; for any other status the
        // body gets an empty list.
        if (status.equals("InComplete")){
            for (ResponseGoal.Data data : tags) {
                goalsList.add((int) data.getId());
            }
        }
        body.setTagsList(goalsList);

        mNewTaskInteractor.createTask(token, body, this);

    }

    @Override
    public void onLoad() {
        mView.showProgressBar();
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
    public void loadGoal(String token, String goalId, String systemUserId) {
        // A mentee loads the goal against their own session user id, and the systemUserId argument
        // is ignored; any other role uses the id passed in.
        if(MentifiApplication.session.getEduType().equals("Mentee")){
            mNewTaskInteractor.loadGoal(token, goalId,String.valueOf(MentifiApplication.session.getSystemUserId()), this);
        } else {
            mNewTaskInteractor.loadGoal(token, goalId, systemUserId, this);
        }
    }

    @Override
    public void onSuccess(ResponseGoal goal) {
        // Exceptions thrown while the view fills in the goal are printed and swallowed, so they do
        // not escape the Retrofit callback.
        try {
            mView.populateGoal(goal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String removeTagMessage(String name, String txt) {
        String eduType = MentifiApplication.session.getEduType();
        String finalMessage = "";

        // E.g. with name "N" and txt "task", a mentee gets "N mentor's task" and a mentor gets "N
        // mentee's task"; any other role yields an empty string.
        if (eduType.equals("Mentee")) {
            finalMessage = name + " " +"Mentor".toLowerCase() +"'s " +txt;
        }  else if (eduType.equals("Mentor")) {
            finalMessage = name + " " +"Mentee".toLowerCase() +"'s " +txt;
        }
        return finalMessage;
    }

    @Override
    public void populateNetwork(List<Datum> network) {
        // connectedEd holds display labels and connectedList holds user ids at the same positions,
        // so index i of one matches index i of the other. For a mentee, position 0 is "Only
        // Visible to Me" paired with their own id, which moves every network entry down by one.
        List<String> connectedEd = new ArrayList<>();
        List<String> connectedList = new ArrayList<>();
        if(MentifiApplication.session.getEduType().equals("Mentee")){
            connectedEd.add("Only Visible to Me");
            connectedList.add(String.valueOf(MentifiApplication.session.getSystemUserId()));
        }

        for (Datum data : network) {
            connectedEd.add(data.getFirstName() + " " + data.getLastName());
            connectedList.add(String.valueOf(data.getSystemUserId()));
        }
        mView.setConnectedList(connectedEd, connectedList);

    }

    @Override
    public void setView(String role) {
        // Only the exact string "Mentor" gets the mentor layout; every other role string gets the
        // mentee layout.
        if(role.equals("Mentor")){
            mView.setMentorView();
        } else {
            mView.setMenteeView();
        }
    }

    @Override
    public void onNetworkError() {
        // Every transport failure shows the same fixed message, because the cause from the
        // interactor is not passed along.
        mView.showError("Error", "Connection not available");
    }

}
