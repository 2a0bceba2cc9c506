/*
 * Connects the dashboard view and interactor: the two request methods pass this presenter to the
 * interactor as listener, and each listener callback forwards to one view method. Both loading
 * callbacks show the same progress dialog. Dashboard errors go to showErrorDialog and feed errors
 * go to view.onError. view and interactor are field-injected and must be set before use.
 */
package com.lorrodex.mentifi.ui.dashboard;

import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseDashboard;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;

import javax.inject.Inject;

public class DashboardPresenter implements DashboardContract.Presenter, DashboardInteractor.OnLoadFinishedListener
        , DashboardInteractor.OnWhatsHappeningFinishedListener {
    @Inject DashboardContract.View view;
    @Inject DashboardContract.Interactor interactor;

    @Inject DashboardPresenter() {

    }

    @Override
    public void onLoad(String message) {
        view.showProgressDialog(message);
    }

    @Override
    public void onSuccess(ResponseDashboard dashboard) {
        view.populateView(dashboard);
    }

    @Override
    public void onLoadWhatsHappening(String message) {
        view.showProgressDialog(message);
    }

    /**
     * The overload is chosen by argument type; this one serves the feed listener and the other
     * onSuccess serves the dashboard listener.
     */
    @Override
    public void onSuccess(ResponseWhatsHappening responseWhatsHappening) {
        view.pupulateAdapter(responseWhatsHappening);
    }

    @Override
    public void onError(String message) {
        view.onError(message);
    }

    @Override
    public void onError(String message, String description) {
        // The view hides the progress and shows only the description.
        view.showErrorDialog(message, description);
    }

    /**
     * One method implements onNetworkError for both listener interfaces, so either request's
     * transport failure reaches view.networkError.
     */
    @Override
    public void onNetworkError() {
        view.networkError();
    }

    @Override
    public void getProfile(String accessToken, Long userId) {
        interactor.getProfile(accessToken, userId, this);
    }

    @Override
    public void getWhatsHappening(String accessToken, long userId, int offset, int limit) {
        interactor.getWhatsHappening(accessToken, userId, offset, limit, this);
    }
}
