/*
 * Mediates the requested-connections tab. Calls from the view go to the injected interactor, with
 * this object passed as the callback, and the interactor's results come back through onSuccess,
 * onError and onNetworkError to update the view. The fields are filled by injection after
 * construction, so every method depends on injection having run first.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class NetworkRequestedPresenter implements NetworkRequestedContract.Presenter, NetworkRequestedInteractor.OnNetworkFinishedListener, NetworkRequestedInteractor.OnRemoveConnectionListener{

    @Inject
    NetworkRequestedContract.View mView;

    @Inject
    NetworkRequestedContract.Interactor mInteractor;

    @Inject
    MentifiValidation mValidation;

    private int loginAttempt = 0;

    @Inject
    public NetworkRequestedPresenter() {
    }


    @Override
    public void loadMentorMentee(NetworkMentifi mentifi, String systemUserId, String suid) {

        // With a null suid the call only logs an error; nothing reaches the interactor or the
        // view.
        if (suid != null) {

            // Only REQUEST starts a load; any other NetworkMentifi value matches no case and does
            // nothing.
            switch (mentifi) {

                case REQUEST:
                    mInteractor.loadRequestMentorMentee(systemUserId, suid,this);
                    break;


            }
        } else {
            Timber.e("SUID null");
        }

    }

    @Override
    public void actionConnection(String token, String suid, String action, String  message,String requestType) {

        // This presenter is handed over as the callback, so the outcome returns through this
        // class's listener methods.
        mInteractor.actionConnection(token,suid,action,message,this,requestType);

    }

    @Override
    public void removeConnection(String token, long senderSystemUserId, long receiverSystemUserId, String senderMessage, String requestType) {
        mView.showOnProgress();
        // The ids are sent as decimal strings, so 42L becomes "42". The message and the request
        // type go in as given, and HashMap accepts null for either.
        HashMap<String, String> data = new HashMap<>();
        data.put("senderSystemUserId", String.valueOf(senderSystemUserId));
        data.put("receiverSystemUserId", String.valueOf(receiverSystemUserId));
        data.put("message", senderMessage);
        data.put("connectionPostType", requestType);



        mInteractor.removeConnection(token,data,this);
    }


    @Override
    public void onSuccess(Object response) {

        // The response type selects the outcome: a ResponseNetworkRequested is bound to the list,
        // and a ResponseDefault shows its message as a success. Any other type, or null, is
        // ignored.
        if(response instanceof ResponseNetworkRequested){
            mView.bindViewListMentorMentee((ResponseNetworkRequested) response);
        }else if(response instanceof ResponseDefault){
            mView.showSuccess("Congratulation",((ResponseDefault) response).getMessage());
        }
    }

    @Override
    public void onSuccess() {
        mView.removed();
    }

    @Override
    public void onError(String message) {

        mView.showError(message);

    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }
}
