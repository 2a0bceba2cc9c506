/*
 * Forwards a request for one message's details, or for its deletion, to the injected Interactor
 * with itself as the callback, and turns each callback into a matching View call. mView and
 * mInteractor are set by field injection after construction, so they stay null until injection
 * runs.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageDetails;

import javax.inject.Inject;

public class MessageDetailsPresenter implements MessageDetailsContract.Presenter,
        MessageDetailsInteractor.OnGetDetailsListener, MessageDetailsInteractor.OnDeleteListener {

    @Inject
    MessageDetailsContract.View mView;
    @Inject
    MessageDetailsContract.Interactor mInteractor;

    @Inject
    MessageDetailsPresenter() {
    }

    @Override
    public void getMessageDetails(String token, int messageId) {
        // The interactor reports back through this presenter's listener methods below.
        mInteractor.getMessageDetails(token, messageId, this);
    }

    @Override
    public void deleteMessage(String token, int messageId) {
        mInteractor.deleteMessage(token, messageId, this);
    }

    @Override
    public void onSuccess(ResponseMessageDetails message) {
        mView.bindMessageDetails(message);
    }

    /**
     * The overload with no argument reports a finished delete. The one taking
     * ResponseMessageDetails reports fetched details.
     */
    @Override
    public void onSuccess() {
        mView.showDeleteSuccess();
    }

    @Override
    public void onError(String errorMessage) {
        mView.showError(errorMessage);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void onLoad() {
        mView.showProgress();
    }
}
