/*
 * Supplies the screen's bindings: the view passed to the constructor, and the contract interfaces
 * bound to their concrete classes. The scope annotation gives one instance of each per component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.Module;
import dagger.Provides;

@Module
public class EditPersonalGoalModule {

    private final EditPersonalGoalContract.View mView;

    public EditPersonalGoalModule(EditPersonalGoalContract.View view) {
        mView = view;
    }

    @Provides
    @EditPersonalGoalScope
    EditPersonalGoalContract.View view() {
        return mView;
    }

    @Provides
    @EditPersonalGoalScope
    EditPersonalGoalContract.Interactor interactor(EditPersonalGoalInteractor interactor) {
        return interactor;
    }

    @Provides
    @EditPersonalGoalScope
    EditPersonalGoalContract.Presenter presenter(EditPersonalGoalPresenter presenter) {
        return presenter;
    }
}
