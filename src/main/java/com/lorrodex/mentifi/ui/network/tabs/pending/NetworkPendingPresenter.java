/*
 * Sits between the fragment and the interactor. It implements both interactor listener interfaces,
 * so each network result is forwarded to the matching view method. All three fields are injected
 * after construction.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class NetworkPendingPresenter implements NetworkPendingContract.Presenter
        , NetworkPendingInteractor.OnNetworkFinishedListener
        , NetworkPendingInteractor.OnRemoveConnectionListener{
    @Inject
    NetworkPendingContract.View mView;

    @Inject
    NetworkPendingContract.Interactor mInteractor;

    @Inject
    MentifiValidation mValidation;

    /**
     * Never read or written by the methods here.
     */
    private int loginAttempt = 0;

    @Inject
    public NetworkPendingPresenter() {
    }

    @Override
    public void loadMentorMentee(NetworkMentifi networkMentifi,String token, String systemUserId) {
        // A null id only logs; no view method is called, so the fragment gets no callback for that
        // request.
        if (systemUserId != null) {

            // Any value other than PENDING falls to the default branch and sends no request.
            switch (networkMentifi){
                case PENDING:
                    mInteractor.loadPendingMentorMentee(token, systemUserId, this);
                    break;
                default:
                    break;
            }

        } else {
            Timber.e("SUID null");
        }
    }

    @Override
    public void removeConnection(String token,long senderId, long receiverId, String message, String type) {
        // The view shows its dialog before the request is queued, and removed() hides it on
        // success.
        mView.showOnProgress();
        HashMap<String, String> options = new HashMap<>();
        // Ids are sent as decimal strings, for example a sender 12 and a receiver 34 become "12"
        // and "34".
        options.put("senderSystemUserId", String.valueOf(senderId));
        options.put("receiverSystemUserId", String.valueOf(receiverId));
        options.put("message", message);
        options.put("connectionPostType", type);
        mInteractor.removeConnection(token, options, this);
    }

    @Override
    public void onSuccess(ResponseNetworkRequested data) {
        mView.bindViewListMentorMentee(data);
    }

    @Override
    public void onSuccess() {
        mView.removed();
    }

    /**
     * Shared by list loading and removal, so either failure reaches the same showError.
     */
    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }
}
