/*
 * Links the inbox view to the interactor. View requests become interactor calls with the presenter
 * itself as the listener, and each callback becomes one view update. Because it implements both
 * listener interfaces, the same object receives fetch, patch and delete results.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;

import javax.inject.Inject;

public class MessageInboxPresenter implements MessageInboxContract.Presenter,
        MessageInboxInteractor.OnFinishedGetInboxListener, MessageInboxInteractor.OnDeleteListener {

    @Inject
    MessageInboxContract.View mView;
    @Inject
    MessageInboxInteractor mInteractor;

    @Inject
    public MessageInboxPresenter() {
    }

    @Override
    public void getMessageInbox(String token,String filter,String order,String search) {
        // Passing this as the listener routes the results back into the callbacks below.
        mInteractor.getMessageInbox(token,filter,order,search,this);
    }

    @Override
    public void onLoad() {
        // Called before fetch, patch and delete alike, so the progress bar shows for all three.
        mView.showProgressBar();

    }

    @Override
    public void patchMessageStatus(String token,int id) {
        mInteractor.patchMessageStatus(token,id,this);

    }

    @Override
    public void onSuccessMessagePatch() {
        mView.showPatchStatusSuccess();
    }

    @Override
    public void deleteMessage(String token,int id) {
        mInteractor.deleteMessage(token,id, this);

    }

    @Override
    public void onSuccess(ResponseMessageInbox response) {
        // The response object reaches the view unchanged.
        mView.bindViewList(response);
    }

    @Override
    public void onError() {
        mView.showError();
    }

    @Override
    public void onSuccess() {

        mView.showDeleteSuccess();
    }

    @Override
    public void onError(String error) {
        // The error text from a failed delete is dropped, and the view shows the same error as for
        // every other failure.
        mView.showError();
    }

    @Override
    public void onNetworkError() {
        mView.showError();
    }
}
