/*
 * Groups the three roles of the edit screen. The view shows progress, errors and success, the
 * presenter takes the save request, and the interactor sends it and reports back through a
 * listener.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

public interface EditPersonalGoalContract {

    interface Presenter {

        void editPersonalGoal(String token, String systemUserId, String about, String skill);

    }

    interface View {

        void showProgress();

        void showError(String message);

        void showNetworkError();

        void onEditSuccess();

    }

    interface Interactor {

        void editPersonalGoal(String token, String systemId, String about, String skill, EditPersonalGoalInteractor.OnEditPersonalGoalListener listener);
    }
}
