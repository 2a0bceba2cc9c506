/*
 * Splits the requested-network tab into three roles. The View shows progress, errors, success and
 * the loaded list. The Presenter takes user actions. The Interactor makes the calls and reports
 * back through listener types declared on NetworkRequestedInteractor.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;

import java.util.HashMap;

public interface NetworkRequestedContract {

    interface View {
        void showOnProgress();

        void showNetworkError();

        void showSuccess(String title, String message);

        void bindViewListMentorMentee(ResponseNetworkRequested data);

        void showError(String message);

        void removed();
    }

    interface Presenter {
        void loadMentorMentee(NetworkMentifi networkMentifi, String token, String interactorToken);

        /**
         * Ids arrive here as longs with a separate reason, while the Interactor's removeConnection
         * takes them as a string map.
         */
        void removeConnection(String token, long mentorId, long menteeId, String notifyReason, String interactorToken);

        void actionConnection(String status, String templateId, String mentorId, String menteeId, String interactorToken);
    }

    interface Interactor {
        void loadRequestMentorMentee(String token, String apiToken, NetworkRequestedInteractor.OnNetworkFinishedListener listenerMe);

        void removeConnection(String token, HashMap<String, String> options, NetworkRequestedInteractor.OnRemoveConnectionListener listener);

        /**
         * Reports through the same listener type as loading, not a separate one.
         */
        void actionConnection(String status, String templateId, String mentorId, String menteeId, NetworkRequestedInteractor.OnNetworkFinishedListener requestedFinishedListener, String interactorToken);
    }
}
