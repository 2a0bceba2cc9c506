/*
 * Runs the goal screen's four server calls through MentifiService using Retrofit. Each method
 * first calls listener.onLoad and then enqueues the request. On a successful status it passes the
 * body to the matching success callback. Any other status gives onError with one fixed message,
 * and a call that fails without a response gives onNetworkError. On Android, Retrofit runs these
 * callbacks on the main thread.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalInteractor implements GoalContract.Interactor {

  /**
   * Callbacks through which the caller receives each request's outcome. onLoad fires before a
   * request is sent.
   */
  interface OnNetworkFinishedListener {

    void onLoad();

    void onSuccess(ResponseGoal goal);

    void onError(String message);

    void onNetworkError();

    void onSuccessMentee(ResponseNetworkRequested response);

    void onSucessRemove();

    void onSuccessLoadSettings(ResponseSetting response);
  }

  /**
   * Set by GoalInteractor_MembersInjector, not by the constructor.
   */
  @Inject
  MentifiService mentifiService;

  @Inject
  public GoalInteractor() {}

  @Override
  public void loadGoals(String token, String systemId, String menteeSystemId, OnNetworkFinishedListener listener) {
    listener.onLoad();
    // getGoal takes the mentee id before the user id, the reverse of this method's parameter
    // order.
    mentifiService.getGoal(token, menteeSystemId, systemId)
        .enqueue(new Callback<ResponseGoal>() {
          @Override
          public void onResponse(Call<ResponseGoal> call, Response<ResponseGoal> response) {
            if (response.isSuccessful()) {
              listener.onSuccess(response.body());
            } else {
              // Any unsuccessful status, such as 401 or 500, produces this same connectivity
              // message.
              listener.onError("Something is wrong, \nPlease check your network connectivity");
            }
          }

          @Override
          public void onFailure(Call<ResponseGoal> call, Throwable t) {
            // Reached only when no response came back at all, for example because of an I/O
            // failure or a cancelled call.
            listener.onNetworkError();
          }
        });
  }

  @Override
  public void loadConnectedMentorMentee(String token, String systemId, OnNetworkFinishedListener listener) {
    listener.onLoad();
    mentifiService.getConnectedNetwork(token, systemId)
        .enqueue(new Callback<ResponseNetworkRequested>() {
          @Override
          public void onResponse(Call<ResponseNetworkRequested> call, Response<ResponseNetworkRequested> response) {
            if (response.isSuccessful()) {
              listener.onSuccessMentee(response.body());
            } else {
              listener.onError("Something is wrong, \nPlease check your network connectivity");
            }
          }

          @Override
          public void onFailure(Call<ResponseNetworkRequested> call, Throwable t) {
            listener.onNetworkError();
          }
        });
  }

  @Override
  public void removeGoal(String token, int goalId, int systemId, OnNetworkFinishedListener listener) {
    listener.onLoad();
    mentifiService.deleteGoal(token, goalId, systemId)
        .enqueue(new Callback<ResponseDefault>() {
          @Override
          public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
            if (response.isSuccessful()) {
              // The reply body is not read; a successful status alone counts as a completed
              // removal.
              listener.onSucessRemove();
            } else {
              listener.onError("Something is wrong, \nPlease check your network connectivity");
            }
          }

          @Override
          public void onFailure(Call<ResponseDefault> call, Throwable t) {
            listener.onNetworkError();
          }
        });
  }

  @Override
  public void loadMentorAddGoalSettings(String token, String systemId, OnNetworkFinishedListener listener) {
    listener.onLoad();
    // A non-numeric systemId makes Long.valueOf throw here, after onLoad has already fired.
    mentifiService.getSetting(token, Long.valueOf(systemId))
        .enqueue(new Callback<ResponseSetting>() {
          @Override
          public void onResponse(Call<ResponseSetting> call, Response<ResponseSetting> response) {
            if (response.isSuccessful()) {
              listener.onSuccessLoadSettings(response.body());
            } else {
              listener.onError("Something is wrong, \nPlease check your network connectivity");
            }
          }

          @Override
          public void onFailure(Call<ResponseSetting> call, Throwable t) {
            listener.onNetworkError();
          }
        });
  }
}
