/*
 * Groups the inbox screen's three roles. The View shows progress, errors, the list and success
 * notices, the Presenter takes requests from it, and the Interactor carries them out and reports
 * back through listeners. Page and size values travel as strings.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;

public class MessageInboxContract {

    interface Interactor {

        void getMessageInbox(String token, String systemUserId, String page, String size, final MessageInboxInteractor.OnFinishedGetInboxListener listener);

        void deleteMessage(String token, int taskId, final MessageInboxInteractor.OnDeleteListener listener);

        /**
         * The status patch reports through the same listener type as the inbox fetch.
         */
        void patchMessageStatus(String token, int messageId, final MessageInboxInteractor.OnFinishedGetInboxListener listener);

    }

    interface Presenter {

        void getMessageInbox(String token, String param, String page, String size);

        void deleteMessage(String token, int messageId);

        void patchMessageStatus(String token, int messageId);

    }


    interface View {

        void showProgressBar();

        void showError();

        void bindViewList(ResponseMessageInbox response);

        void showDeleteSuccess();

        void showPatchStatusSuccess();

    }
}
