/*
 * Supplies the account-switch bindings: the view instance handed in by the screen, and the
 * interactor and presenter interfaces bound to their concrete classes. All three are scoped, so
 * one component instance hands out a single instance of each.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.Module;
import dagger.Provides;

@Module
public class SwitchAccountModule {

    private final SwitchAccountContract.View mView;

    public SwitchAccountModule(SwitchAccountContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @SwitchAccountScope
    SwitchAccountContract.View switchAccountView() {
        return mView;
    }

    @Provides
    @SwitchAccountScope
    SwitchAccountContract.Interactor switchAccountInteractor(SwitchAccountInteractor interactor) {
        return interactor;
    }

    @Provides
    @SwitchAccountScope
    SwitchAccountContract.Presenter switchAccountPresenter(SwitchAccountPresenter presenter) {
        return presenter;
    }
}
