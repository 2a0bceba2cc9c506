/*
 * Presenter for the connected tab: loadMentorMentee asks the interactor for data and passes itself
 * as the listener. The interactor answers through onSuccess, onError or onNetworkError, and each
 * of them forwards to the injected view. The view and interactor fields must be injected before
 * loadMentorMentee is called.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import android.util.Log;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NetworkConnectedPresenter implements NetworkConnectedContract.Presenter, NetworkConnectedInteractor.OnNetworkFinishedListener {

    @Inject NetworkConnectedContract.View mView;
    @Inject NetworkConnectedContract.Interactor mInteractor;
    @Inject MentifiValidation mValidation;
    private int loginAttempt = 0;

    @Inject
    public NetworkConnectedPresenter() {
    }

    @Override
    public void loadMentorMentee(NetworkMentifi mentifi, String userId, String suid) {
        // With a null suid nothing is requested and only an error is logged, so the view gets no
        // callback at all.
        if (suid != null) {
            // Only CONNECTED starts a load; any other NetworkMentifi value is silently ignored.
            switch (mentifi) {
                case CONNECTED:
                    mInteractor.loadConnectedMentorMentee(userId, suid, this);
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
        try {
            // Drop the last "Admin" entry from the connected list
            int adminIndex = -1;
            List<Datum> data = response.getData();
            // The loop scans the whole list, so adminIndex ends at the last match: for types named
            // Admin, Mentor, Admin it ends at 2.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getMentifiType().getName().equals("Admin")) {
                    adminIndex = i;
                }
            }
            if (adminIndex >= 0) {
                data.remove(adminIndex);
            }
            response.setData(data);
        }catch (Exception e){
            Log.v("Error", String.valueOf(e.getMessage()));
        }
        // Any exception during filtering, such as from a null list or a null type, is logged, and
        // the response is still bound, possibly unfiltered.
        mView.bindViewListMentorMentee(response);
    }

    @Override
    public void onError(String error) {
        mView.showError(error);
    }

    @Override
    public void onNetworkError() {

        mView.showNetworkError();
    }
}
