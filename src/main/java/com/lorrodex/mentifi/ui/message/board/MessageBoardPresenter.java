/*
 * Mediates between the view and the interactor. Each request method shows progress, then delegates
 * to the interactor with this presenter as the listener. The callback methods forward each result
 * to the matching view method. onError and onNetworkError are shared by all four listener
 * interfaces, so the view can't tell which request failed. The contract has no method to hide
 * progress; the view's result methods are the only signal that a request ended.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseStatus;

import java.util.HashMap;

import javax.inject.Inject;

public class MessageBoardPresenter implements MessageBoardContract.Presenter, MessageBoardInteractor.OnSendMessageListener, MessageBoardInteractor.OnGetMessageListener, MessageBoardInteractor.OnStatusListener, MessageBoardInteractor.OnActionsListener {

    /**
     * Both fields are package-private so the members injector can set them; they are null until
     * injection runs.
     */
    @Inject
    MessageBoardContract.View view;

    @Inject
    MessageBoardContract.Interactor interactor;

    @Inject
    MessageBoardPresenter() {
    }

    @Override
    public void getMessages(String token, long senderId, long receiverId, int page, int limit) {
        view.showProgress();
        interactor.getMessages(token, senderId, receiverId, page, limit, this);
    }

    @Override
    public void sendMessage(String token, long senderId, long receiverId, String message) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // Builds the send payload. Sending "hi" from user 5 to user 9 gives toSystemUserId=9,
        // fromSystemUserId=5 and body=hi.
        params.put("toSystemUserId", String.valueOf(receiverId));
        params.put("fromSystemUserId", String.valueOf(senderId));
        params.put("body", message);
        interactor.sendMessage(token, params, this);
    }

    @Override
    public void getStatus(String token, long senderId, long receiverId) {
        view.showProgress();
        interactor.getStatus(token, senderId, receiverId, this);
    }

    @Override
    public void actionConnection(String token, long senderId, long receiverId, String message, String type) {
        view.showProgress();
        // The listener goes before type to match the interactor's parameter order.
        interactor.actionConnection(token, senderId, receiverId, message, this, type);
    }

    @Override
    public void onSuccess(ResponseMessageBoard messages) {
        view.bindMessageList(messages);
    }

    @Override
    public void onSuccess(ResponseStatus statusResponse) {
        view.showStatus(statusResponse);
    }

    /**
     * Despite its name, the parameter carries the action string echoed by the interactor.
     */
    @Override
    public void onActionSuccess(String message) {
        view.updateStatus(message);
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }

    @Override
    public void onNetworkError() {
        view.showNetworkError();
    }

    /**
     * The no-argument overload comes from OnSendMessageListener; the three onSuccess methods are
     * told apart only by their parameter lists.
     */
    @Override
    public void onSuccess() {
        view.messageSent();
    }
}
