/*
 * Supplies the new-task screen's contract types to Dagger: the view passed to the constructor,
 * plus the concrete NewTaskInteractor and NewTaskPresenter bound to their contract interfaces,
 * each under NewTaskScope.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import dagger.Module;
import dagger.Provides;

@Module
public class NewTaskModule {

    /**
     * Held so the presenter can be injected with the screen that built this module.
     */
    private final NewTaskContract.View mView;

    public NewTaskModule(NewTaskContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @NewTaskScope
    NewTaskContract.View mView() {
        return mView;
    }

    @Provides
    @NewTaskScope
    NewTaskContract.Interactor mInteractor(NewTaskInteractor mInteractor) {
        return mInteractor;
    }

    @Provides
    @NewTaskScope
    NewTaskContract.Presenter mPresenter(NewTaskPresenter presenter) {
        return presenter;
    }

}
