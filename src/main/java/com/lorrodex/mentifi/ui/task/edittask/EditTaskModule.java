/*
 * Dagger module for the edit-task screen. It keeps the View given to its constructor and binds the
 * contract interfaces to that view and to the concrete presenter and interactor, each under
 * EditTaskScope.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.Module;
import dagger.Provides;

@Module
public class EditTaskModule {

    private final EditTaskContract.View mView;

    public EditTaskModule(EditTaskContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @EditTaskScope
    EditTaskContract.View mView() {
        return mView;
    }

    @Provides
    @EditTaskScope
    EditTaskContract.Interactor mInteractor(EditTaskInteractor editTaskInteractor) {
        return editTaskInteractor;
    }

    @Provides
    @EditTaskScope
    EditTaskContract.Presenter mPresenter(EditTaskPresenter editTaskPresenter) {
        return editTaskPresenter;
    }
}
