/*
 * Sends a new progress entry for a goal to the server and reports the outcome through a listener:
 * onLoad first, then onSuccess or onError once the asynchronous call returns.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProgressInteractor implements NewProgressContract.Interactor {

  @Inject
  MentifiService mentifiService;

  @Inject
  public NewProgressInteractor() {
  }


  /**
   * Callbacks the presenter receives; onLoad fires synchronously inside addProgress, and the
   * others come later from the Retrofit callback.
   */
  interface OnFinishedCreateGoalListener {
    void onLoad();

    void onSuccess();

    void onError(String title, String message);
  }

  @Override
  public void addProgress(String goalId, long accountId, String progressValue, String reason, String menteeId,
                          OnFinishedCreateGoalListener listener) {
    listener.onLoad();
    // These three keys travel with goalId and accountId through addGoalProgress, and the values
    // are put in as given, null included.
    Map<String, String> parameter = new HashMap<>();
    parameter.put("progressValue", progressValue);
    parameter.put("reason", reason);
    parameter.put("menteeSystemUserId", menteeId);

    mentifiService
      .addGoalProgress(goalId, accountId, parameter)
      .enqueue(new Callback<ResponseDefault>() {
        @Override
        public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
          // isSuccessful is true only for HTTP codes 200 to 299.
          if (response.isSuccessful()) {
            listener.onSuccess();
          } else {
            listener.onError("Error", response.message());
          }
        }

        @Override
        public void onFailure(Call<ResponseDefault> call, Throwable t) {
          // Reached on transport errors or exceptions; the title is fixed and the message comes
          // from the throwable, which can be null.
          listener.onError("Error", t.getMessage());
        }
      });
  }
}
