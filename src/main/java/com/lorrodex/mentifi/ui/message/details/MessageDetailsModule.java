/*
 * Supplies the details screen's bindings. It holds the View passed to its constructor and binds
 * the concrete interactor and presenter classes to their contract interfaces. Every binding
 * carries MessageDetailsScope, so one component returns the same view, interactor and presenter
 * each time.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailsModule {
    private final MessageDetailsContract.View view;

    public MessageDetailsModule(MessageDetailsContract.View view) {
        this.view = view;
    }

    @MessageDetailsScope
    @Provides
    MessageDetailsContract.View view() {
        return this.view;
    }

    @MessageDetailsScope
    @Provides
    MessageDetailsContract.Interactor interactor(MessageDetailsInteractor interactor) {
        return interactor;
    }

    @MessageDetailsScope
    @Provides
    MessageDetailsContract.Presenter presenter(MessageDetailsPresenter presenter) {
        return presenter;
    }
}
