/*
 * Supplies the view passed in at construction and binds the contract's interactor and presenter
 * interfaces to their concrete classes, one instance each per scoped component.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.Provides;

@dagger.Module
public class TagTaskModule {

    private final TagTaskContract.View mView;

    public TagTaskModule(TagTaskContract.View view) { mView = view; }

    @TagTaskScope
    @Provides
    TagTaskContract.View mView() {
        return mView;
    }

    @TagTaskScope
    @Provides
    TagTaskContract.Interactor mInteractor(TagTaskInteractor interactor) {
        return interactor;
    }

    @TagTaskScope
    @Provides
    TagTaskContract.Presenter mPresenter(TagTaskPresenter presenter) {
        return presenter;
    }

}
