/*
 * Defines three roles for the pending tab. The Interactor loads the pending list and removes
 * connections, answering through listener callbacks. The Presenter is driven by the UI, and the
 * View shows progress, the list, a removal or errors.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;

import java.util.HashMap;

public interface NetworkPendingContract {

    interface Interactor {
        void loadPendingMentorMentee(String urlBase , String userID,
                                     NetworkPendingInteractor.OnNetworkFinishedListener onNetworkFinishedListener);
        void removeConnection(String urlBase, HashMap<String, String> params,
                              NetworkPendingInteractor.OnRemoveConnectionListener onRemoveConnectionListener);
    }

    interface Presenter {
        void loadMentorMentee(NetworkMentifi mentifi, String urlBase, String userID);
        /**
         * Mentor and mentee IDs are longs but the meeting ID is a String, while the Interactor's
         * removeConnection takes a string map instead.
         */
        void removeConnection(String userID, long mentorId,long menteeId, String meetId, String status);

    }

    interface View {
        void showOnProgress();

        void bindViewListMentorMentee(ResponseNetworkRequested list);

        void removed();

        void showNetworkError();

        void showError(String error);
    }

}
