/*
 * Forwards list and delete requests from the sent-messages view to the interactor, passing itself
 * as the callback, and routes each callback to the matching view method. Both injected fields must
 * be set before any request, since every method dereferences one of them.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;

import javax.inject.Inject;

public class MessageSentPresenter implements MessageSentContract.Presenter, MessageSentInteractor.OnFinishedGetSentListener, MessageSentInteractor.OnDeleteListener {
    @Inject
    MessageSentContract.View mView;
    @Inject
    MessageSentInteractor mInteractor;

    @Inject
    public MessageSentPresenter() {
    }

    @Override
    public void getMessageSent(String tokenUser, String systemUserId, String systemUserType, String page) {
        // The interactor answers through onLoad, onSuccess(response) and onError() on this
        // presenter.
        mInteractor.getMessageSent(tokenUser, systemUserId, systemUserType, page, this);
    }

    @Override
    public void onLoad() {
        mView.showProgressBar();
    }

    @Override
    public void onError() {
        mView.showError();
    }

    @Override
    public void onSuccess(ResponseMessageSent response) {
        mView.bindViewList(response);
    }

    @Override
    public void deleteMessage(String trim, int messageId) {
        mInteractor.deleteMessage(trim, messageId, this);
    }

    @Override
    public void onError(String message) {
        // The message text is dropped, so the view shows the same generic error as for a failed
        // load.
        mView.showError();
    }

    @Override
    public void onSuccess() {
        mView.showDeleteSuccess();
    }

    @Override
    public void onNetworkError() {
        // Network failures during a delete also end in the generic error, not a separate view
        // state.
        mView.showError();
    }
}
