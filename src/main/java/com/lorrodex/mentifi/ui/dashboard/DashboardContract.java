/*
 * Defines the dashboard screen's roles: the View shows data and errors, the Presenter takes
 * profile and feed requests, and the Interactor does the same requests but reports through
 * listeners from DashboardInteractor.
 */
package com.lorrodex.mentifi.ui.dashboard;

import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseDashboard;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;

public interface DashboardContract {

    interface View {

        void showProgressDialog(String title);
        void showErrorDialog(String title, String desc);
        void networkError();
        void onError(String error);
        void populateView(ResponseDashboard responseDashboard);
        void pupulateAdapter(ResponseWhatsHappening data);

    }

    interface Presenter {

        void getProfile(String token, Long id);
        /**
         * page and limit select one slice of the feed; the fragment asks for 10 items per page,
         * starting at page 0.
         */
        void getWhatsHappening(String token, long id, int limit, int page);
    }

    interface Interactor {

        void getProfile(String token, Long id, DashboardInteractor.OnLoadFinishedListener listener);
        void getWhatsHappening(String token, long id, int limit, int page, DashboardInteractor.OnWhatsHappeningFinishedListener listener);
    }
}
