/*
 * Groups the three roles of the add-progress screen. The presenter receives the form values, the
 * interactor sends them and reports back through a listener, and the view shows loading, error and
 * success.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

public interface NewProgressContract {

    interface Interactor {

        void addProgress(String token, long goalId, String progress, String description,
                         String systemUserTo, final NewProgressInteractor.OnFinishedCreateGoalListener listener);
    }

    interface View {

        void showProgress();
        void showError(String title, String error);
        void showSuccess();
    }

    interface Presenter {
        void addProgress(String token, long goalId, String progress, String description,
                         String systemUserTo);
    }
}
