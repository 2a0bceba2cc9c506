/*
 * Declares the three roles of the message board screen. The view calls the presenter, and the
 * presenter forwards each request to the interactor. The interactor performs the network call and
 * reports back through a listener, and the presenter pushes the result to the view.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseStatus;

import java.util.HashMap;

public interface MessageBoardContract {
    interface Presenter {
        /**
         * page and limit are passed through unchanged to the service call.
         */
        void getMessages(String token, long senderId, long receiverId, int page, int limit);

        /**
         * The presenter takes plain ids and text, while the interactor's sendMessage expects an
         * already-built parameter map.
         */
        void sendMessage(String token, long senderId, long receiverId, String message);

        void getStatus(String token, long senderId, long receiverId);

        /**
         * The action string is sent to the server as the connection post type and is handed back
         * to the view on success.
         */
        void actionConnection(String token, long senderId, long receiverId, String message, String action);
    }

    interface Interactor {
        void getMessages(String token, long senderId, long receiverId, int page, int limit, MessageBoardInteractor.OnGetMessageListener listener);

        void sendMessage(String token, HashMap<String, String> params, MessageBoardInteractor.OnSendMessageListener listener);

        void getStatus(String token, long senderId, long receiverId, MessageBoardInteractor.OnStatusListener listener);

        /**
         * The listener comes before action here, unlike the other methods, where the listener is
         * last.
         */
        void actionConnection(String token, long senderId, long receiverId, String message, MessageBoardInteractor.OnActionsListener listener, String action);
    }

    interface View {
        void showProgress();

        void bindMessageList(ResponseMessageBoard messages);

        void messageSent();

        void showError(String message);

        void showNetworkError();

        void showStatus(ResponseStatus status);

        /**
         * Receives the action string the caller passed to actionConnection, not text from the
         * server.
         */
        void updateStatus(String message);
    }
}
