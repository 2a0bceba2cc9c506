/*
 * Module that keeps the view its creator passes in and binds the NewGoal view, interactor and
 * presenter interfaces to concrete instances. Each binding is under NewGoalScope.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.Provides;

@dagger.Module
public class NewGoalModule {
    private final NewGoalContract.View mView;

    public NewGoalModule(NewGoalContract.View view) {
        this.mView = view;
    }

    @Provides
    @NewGoalScope
    NewGoalContract.View mView(){
        return this.mView;
    }

    @Provides
    @NewGoalScope
    NewGoalContract.Interactor mInteractor(NewGoalInteractor interactor) {
        return interactor;
    }

    @Provides
    @NewGoalScope
    NewGoalContract.Presenter mPresenter(NewGoalPresenter presenter) {
        return presenter;
    }

}
