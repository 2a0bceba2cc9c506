/*
 * Forwards load and compose requests from the view to the interactor and turns the interactor's
 * callbacks into view updates. The presenter passes itself as the listener for both operations.
 * OnLoadListener and OnComposeListener declare identical onError, onNetworkError and onLoad
 * methods, so one implementation of each serves both, and the view cannot tell which operation a
 * progress or error call came from. Only the two onSuccess overloads, told apart by their
 * parameters, are distinct.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;

import java.util.List;

import javax.inject.Inject;

public class MessageComposePresenter implements MessageComposeContract.Presenter,
        MessageComposeInteractor.OnLoadListener,
        MessageComposeInteractor.OnComposeListener {

    /**
     * Both fields are filled by field injection after construction and must be set before any
     * method runs.
     */
    @Inject
    MessageComposeContract.View mView;

    @Inject
    MessageComposeContract.Interactor mInteractor;


    @Inject
    MessageComposePresenter() {
    }

    @Override
    public void loadConnectedMentorMentee(String systemUserId, String type) {
        mInteractor.loadConnectedMentorMentee(systemUserId, type, this);
    }

    @Override
    public void onSuccess(ResponseNetworkRequested networkRequested) {
        mView.bindConnectedMentorMentee(networkRequested);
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
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void composeMessage(String accessToken, String fromSystemUserID, List<Datum> listDatum, String messageBody,
                               String messageSubject, String messageType) {
        mInteractor.composeMessage(accessToken, fromSystemUserID, listDatum, messageBody, messageSubject, messageType, this);
    }

    /**
     * Runs once per recipient, because the interactor sends one request for each entry in
     * listDatum.
     */
    @Override
    public void onSuccess() {
        mView.showComposeSuccess();
    }

}
