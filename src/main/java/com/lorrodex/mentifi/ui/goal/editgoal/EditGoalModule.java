/*
 * Ties the edit-goal screen's contract interfaces to objects for EditGoalScope: the view instance
 * given when the module is built, and the concrete interactor and presenter.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.Module;
import dagger.Provides;

@Module
public class EditGoalModule {

    /**
     * The fragment passed in, so the presenter's injected view is the same fragment that built the
     * component.
     */
    private final EditGoalContract.View mView;

    public EditGoalModule(EditGoalContract.View view) {
        mView = view;
    }

    @Provides
    @EditGoalScope
    EditGoalContract.View mView() {
        return mView;
    }

    @Provides
    @EditGoalScope
    EditGoalContract.Interactor mInteractor(EditGoalInteractor editGoalInteractor) {
        return editGoalInteractor;
    }

    @Provides
    @EditGoalScope
    EditGoalContract.Presenter mPresenter(EditGoalPresenter editGoalPresenter) {
        return editGoalPresenter;
    }

}
