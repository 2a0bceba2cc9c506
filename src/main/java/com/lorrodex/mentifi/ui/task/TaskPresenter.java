/*
 * Loads a user's connected mentors and mentees: loadMentorMentee hands the request to the
 * interactor with itself as listener, and the interactor answers through onLoad, onSuccess,
 * onError or onNetworkError, each forwarding to the view. The constructor sets no fields, so
 * injection must fill them before any call.
 */
package com.lorrodex.mentifi.ui.task;

import android.util.Log;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TaskPresenter implements TaskContract.Presenter,
    TaskInteractor.OnNetworkFinishedListener {

  @Inject TaskContract.View mView;
  @Inject TaskContract.Interactor mInteractor;
  @Inject MentifiValidation mValidation;

  @Inject
  public TaskPresenter() {
  }

  /**
   * Load from the network all mentors and mentees of one user
   */
  @Override
  public void loadMentorMentee(NetworkMentifi mentifiType, String token, String suid) {
    // A null suid only logs, so no callback follows and the view is never updated.
    if (suid != null) {
      // Only CONNECTED starts a request; any other type returns silently.
      switch (mentifiType) {
        case CONNECTED:
          mInteractor.loadConnectedMentorMentee(token, suid, this);
          break;
        default:
          break;
      }
    } else {
      Timber.e("SUID null");
    }
  }

  @Override
  public void onSuccess(ResponseNetworkRequested response) {
    // A null response is dropped with no view update.
    if (response != null) {

      /* Drop the last "Admin" entry from the list */
      try {
        List<Datum> list = response.getData();
        int counter = 0;
        int index = -1;
        for (Datum datum : list) {
          if (datum.getMentifiType().getName().equals("Admin")) {
            index = counter;
          }
          counter++;
        }
        if (index >= 0) {
          list.remove(index);
        }
        response.setData(list);
      } catch (Exception ex) {
        Log.v("Error", ex.getMessage());
      }

      mView.bindViewListMentorMentee(response);
    }
  }

  @Override
  public void onLoad(String message) {
    mView.showProgressDialog(message);
  }

  @Override
  public void onError(String message) {
    mView.showError(message);
  }

  @Override
  public void onNetworkError() {
    mView.showError("Connection not available");
  }
}
