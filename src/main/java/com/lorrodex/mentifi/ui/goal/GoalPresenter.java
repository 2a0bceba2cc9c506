/*
 * Mediates the goal screen. View requests come in through the Presenter methods and are passed to
 * the injected GoalInteractor with this object as the callback. Results return through the
 * OnNetworkFinishedListener methods, which forward them to the view. Role checks against the
 * session's education type, or against the given role string, decide whether loads run and which
 * controls the view hides.
 */
package com.lorrodex.mentifi.ui.goal;

import android.util.Log;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GoalPresenter implements GoalContract.Presenter, GoalInteractor.OnNetworkFinishedListener {

  /**
   * Compared with exact, case-sensitive equals against both the session education type and the
   * role arguments.
   */
  private static final String USER_ROLE_MENTEE = "Mentee";

  @Inject
  GoalContract.View mView;

  @Inject
  GoalInteractor goalInteractor;

  @Inject
  public GoalPresenter() {

  }

  @Inject
  MentifiValidation mValidation;


  @Override
  public void loadGoals(String role, String menteeSuidInUri, String userSuid) {

    // A load runs when the session user is a Mentee, or when the mentee SUID in the URI differs
    // from userSuid, so a non-mentee whose own SUID is in the URI gets no request. getEduType()
    // and menteeSuidInUri must be non-null, because equals is called on them.
    if (MentifiApplication.session.getEduType().equals(USER_ROLE_MENTEE) ||
            !menteeSuidInUri.equals(userSuid)) {
      goalInteractor.loadGoals(role, menteeSuidInUri, userSuid, this);
    }

  }

  @Override
  public void onSuccess(ResponseGoal response) {
    mView.bindViewListGoal(response);

  }

  @Override
  public void onLoad() {
    mView.showProgress();
  }

  @Override
  public void onSuccessMentee(ResponseNetworkRequested response) {
    try {
      List<Datum> dataList = response.getData();
      // Records the position of the last entry whose type name is Admin. For example, types
      // [Mentor, Admin, Mentee] give index 1, and only that one entry is removed.
      int index_role_admin = -1, index =0;

      for(Datum datum : dataList){
        if(datum.getMentifiType().getName().equals("Admin")){
          index_role_admin = index;
        }
        index++;
      }
      // remove Admin
      if (index_role_admin >= 0) {
        // With an int argument, List.remove drops the element at that position rather than
        // matching an object.
        dataList.remove(index_role_admin);
      }
      response.setData(dataList);

    } catch (Exception e){
      Log.v("Error",e.getMessage());
    }

    // The view is bound whether or not the filtering above threw, so it may receive the list with
    // the Admin entry still in place.
    if (response != null) {
      mView.bindViewListMentorMentee(response);
    }
  }

  @Override
  public void onSucessRemove() {
    mView.showRemoveSuccessMesage();
  }

  @Override
  public void removeGoal(String token, int goalId, int position) {
    goalInteractor.removeGoal(token, goalId, position, this);
  }

  @Override
  public String deleteMessage(int number, String i, String j) {
    // Picks the second text when number is positive and the first otherwise: deleteMessage(0, a,
    // b) returns a, and deleteMessage(3, a, b) returns b.
    String message = i;
    if (number > 0) {
      message = j;
    }
    return message;
  }

  @Override
  public void onError(String message) {
    mView.showError(message);
  }

  @Override
  public void onNetworkError() {
    mView.showNetworkError();
  }

  @Override
  public void loadMentorMentee(NetworkMentifi state, String mentorSuid, String suid) {
    // Only a Mentor session with a non-null suid loads anything, and of the NetworkMentifi states
    // only CONNECTED starts a request. The else branch also logs "SUID null" when the session is
    // not a Mentor.
    if (suid != null && MentifiApplication.session.getEduType().equals("Mentor")) {
      switch (state) {
        case CONNECTED:
          goalInteractor.loadConnectedMentorMentee(mentorSuid, suid, this);
          break;
      }
    } else {
      Timber.e("SUID null");
    }

  }

  @Override
  public void setFabVisibility(String role, String currentUserSuid, String menteeSuid) {
    // Any role other than exactly Mentee hides the button, and this method never shows it again.
    if (!role.equals(USER_ROLE_MENTEE)) {
      mView.hideFAB();
    }
  }

  @Override
  public void setSearchBarVisibility(String role) {
    if (role.equals(USER_ROLE_MENTEE)) {
      mView.hideSearchBar();
    }
  }

  @Override
  public void onSuccessLoadSettings(ResponseSetting response) {
    // The settings flag decides which one of the two view calls runs, and exactly one runs per
    // response.
    if(response.getData().isMentorAllowedAddingGoal()){
      mView.allowMentorToAddGoal();
    } else {
      mView.disallowMentorToAddGoal();
    }
  }

  @Override
  public void setMentorAddGoal(String mentorSuid, String menteeSuid) {
    goalInteractor.loadMentorAddGoalSettings(mentorSuid, menteeSuid, this);
  }

}
