/*
 * Supplies the completed-task screen's bindings: the view given to the constructor, plus the
 * interactor and presenter interfaces mapped to their concrete classes, each kept per
 * CompleteTaskScope.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteTaskModule {
    private final CompleteTaskContract.View mView;

    /**
     * The view must be passed in because it is an existing object that the graph cannot construct.
     */
    public CompleteTaskModule(CompleteTaskContract.View view) {
        mView = view;
    }

    @Provides
    @CompleteTaskScope
    CompleteTaskContract.View mView(){return  mView;}

    @Provides
    @CompleteTaskScope
    CompleteTaskContract.Interactor mInteractor(CompleteTaskInteractor interactor){ return interactor;}

    @Provides
    @CompleteTaskScope
    CompleteTaskContract.Presenter mPresenter(CompleteTaskPresenter presenter){return presenter;}
}
