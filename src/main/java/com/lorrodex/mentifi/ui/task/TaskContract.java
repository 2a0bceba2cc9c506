/*
 * Groups the three roles of the task screen: the presenter asks the interactor to load connected
 * people, and the outcome reaches the view through its callbacks. The interfaces are
 * package-private, so only this package can implement them.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;

public class TaskContract {

    interface Interactor {

        /**
         * The result comes back through the listener rather than as a return value, because the
         * request completes asynchronously.
         */
        void loadConnectedMentorMentee(String auth, String user, TaskInteractor.OnNetworkFinishedListener onNetworkFinishedListener);
    }

    interface Presenter {

        void loadMentorMentee(NetworkMentifi networkMentifi, String auth, String usr);
    }

    interface View {

        void showError(String message);

        void bindViewListMentorMentee(ResponseNetworkRequested networkMentifi);

        void showProgressDialog(String message);

    }
}
