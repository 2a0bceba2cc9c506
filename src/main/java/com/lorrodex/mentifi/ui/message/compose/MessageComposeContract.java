/*
 * Groups the three roles of the compose screen: the View that the activity implements, the
 * Presenter it calls, and the Interactor. Both requests appear at presenter and interactor level,
 * and the interactor's versions add a listener type declared on MessageComposeInteractor to report
 * results.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;

import java.util.List;

public class MessageComposeContract {
    interface Interactor {

        void loadConnectedMentorMentee(String username, String accessToken, MessageComposeInteractor.OnLoadListener listener);

        void composeMessage(String username, String token, List<Datum> receiverList, String messageContent, String messageSubject, String isSend, MessageComposeInteractor.OnComposeListener listener);
    }

    interface Presenter {

        void loadConnectedMentorMentee(String username, String accessToken);

        void composeMessage(String username, String token, List<Datum> receiverList, String messageContent, String messageSubject, String isSend);
    }

    /**
     * The activity implements these, and its showError, showNetworkError,
     * bindConnectedMentorMentee and showComposeSuccess each hide the progress bar.
     */
    interface View {

        void showProgress();

        void showError(String message);

        void showNetworkError();

        void bindConnectedMentorMentee(ResponseNetworkRequested response);

        void showComposeSuccess();
    }
}
