/*
 * Supplies the ongoing-task view, interactor and presenter to Dagger under OngoingTaskScope. The
 * view is the object passed to the constructor. The interactor and presenter are the injected
 * concrete classes, returned under their contract interfaces.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import dagger.Module;
import dagger.Provides;

@Module
public class OngoingTaskModule {
    private final OngoingTaskContract.View mView;

    public OngoingTaskModule(OngoingTaskContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @OngoingTaskScope
    OngoingTaskContract.View mView() {return mView;}

    @Provides
    @OngoingTaskScope
    OngoingTaskContract.Interactor mInteractor(OngoingTaskInteractor ongoingTaskInteractor) {
        return ongoingTaskInteractor;
    }

    @Provides
    @OngoingTaskScope
    OngoingTaskContract.Presenter mPresenter(OngoingTaskPresenter ongoingTaskPresenter) {
        return ongoingTaskPresenter;
    }
}
