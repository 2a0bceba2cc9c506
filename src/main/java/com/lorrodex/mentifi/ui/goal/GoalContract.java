/*
 * Defines the goal screen's three roles. The presenter takes requests carrying a session token,
 * and the interactor makes the matching network calls, reporting back through
 * GoalInteractor.OnNetworkFinishedListener. The view shows goal lists, mentor and mentee
 * connections, progress and errors, and switches the add button and search bar on or off.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;

public interface GoalContract {

    /**
     * Methods here only display state or toggle controls, and none returns a value.
     */
    interface View {

        void showProgress();

        void showError(String errorMessage);

        void hideFAB();

        void bindViewListGoal(ResponseGoal responseGoal);

        void showNetworkError();

        void bindViewListMentorMentee(ResponseNetworkRequested responseNetworkRequested);

        void showRemoveSuccessMesage();

        void disallowMentorToAddGoal();

        void allowMentorToAddGoal();

        void hideSearchBar();
    }

    /**
     * Each call returns nothing and delivers its outcome through the listener passed last.
     */
    interface Interactor {

        void loadGoals(String token, String taskType, String owner, final GoalInteractor.OnNetworkFinishedListener listener);

        void loadConnectedMentorMentee(String token, String localUserType, final GoalInteractor.OnNetworkFinishedListener listener);

        void removeGoal(final String token, final int userId, int goalId, final GoalInteractor.OnNetworkFinishedListener listener);

        void loadMentorAddGoalSettings(final String token, final String loadType, final GoalInteractor.OnNetworkFinishedListener listener);
    }

    /**
     * Mirrors the interactor's operations without listener parameters and adds the visibility
     * decisions for the add button and search bar.
     */
    interface Presenter {

        void loadGoals(String token, String localUserType, String owner);

        void setFabVisibility(String eduType, String loadType, String token);

        void loadMentorMentee(NetworkMentifi networkMentifi, String token, String localUserType);

        void removeGoal(final String token, final int userId, int goalId);

        /**
         * Builds the text shown when a goal is removed, from an amount, a currency and a task
         * name.
         */
        String deleteMessage(int amount, String currency, String taskName);

        void setMentorAddGoal(String eduType, String token);

        void setSearchBarVisibility(String localUserType);
    }
}
