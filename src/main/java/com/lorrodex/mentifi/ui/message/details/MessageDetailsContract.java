/*
 * Groups the three roles of the details screen. The activity implements View. Presenter takes a
 * token and a message id for load and delete, and Interactor takes the same plus a listener type
 * declared in MessageDetailsInteractor.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageDetails;

public class MessageDetailsContract {
    interface View {
        void showProgress();
        void showError(String errorMsg);
        void showNetworkError();
        void bindMessageDetails(ResponseMessageDetails response);
        void showDeleteSuccess();
    }

    interface Presenter {
        void getMessageDetails(String token, int messageId);
        void deleteMessage(String token, int messageId);
    }

    interface Interactor {
        void getMessageDetails(String token, int messageId, MessageDetailsInteractor.OnGetDetailsListener mListener);
        void deleteMessage(String token, int messageId, MessageDetailsInteractor.OnDeleteListener mListener);
    }
}
