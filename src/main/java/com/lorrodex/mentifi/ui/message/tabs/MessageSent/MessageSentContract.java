/*
 * Groups the three roles of the sent-messages screen. The View shows loading, errors, a page of
 * results and delete success. The Presenter takes the view's requests, and the Interactor runs the
 * same requests and reports back through listener callbacks.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;

public class MessageSentContract {
    interface  View{
        void showProgressBar();

        void showError();

        void bindViewList(ResponseMessageSent responseMessageSent);

        void showDeleteSuccess();

    }

    interface Presenter{
        void getMessageSent(String token, String systemUserId, String page, String userCount);

        void deleteMessage(String token,int id);

    }

    interface Interactor{
        void getMessageSent(String token, String systemUserId, String page, String userCount,
                            MessageSentInteractor.OnFinishedGetSentListener listener);

        void deleteMessage(String token,int id, MessageSentInteractor.OnDeleteListener onDeleteListener);
    }
}
