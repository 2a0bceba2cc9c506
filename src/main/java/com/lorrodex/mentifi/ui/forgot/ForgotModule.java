/*
 * Supplies the screen's view, which is the object passed to the constructor, and binds the
 * contract's presenter and interactor to their concrete classes, each marked with the forgot
 * scope.
 */
package com.lorrodex.mentifi.ui.forgot;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotModule {

    private final ForgotContract.View mView;

    public ForgotModule(ForgotContract.View view) {
        mView = view;
    }

    @ForgotScope
    @Provides
    ForgotContract.View loginView() {
        return mView;
    }

    @ForgotScope
    @Provides
    ForgotContract.Presenter forgotPresenter(ForgotPresenter presenter) {
        return presenter;
    }

    @ForgotScope
    @Provides
    ForgotContract.Interactor loginInteractor(ForgotInteractor interactor) {
        return interactor;
    }
}
