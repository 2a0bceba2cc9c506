/*
 * Dagger module for the compose screen that holds the view passed to its constructor and binds the
 * contract interfaces to the concrete interactor and presenter. Every binding carries
 * MessageComposeScope, so a component with that scope reuses one instance of each.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.Provides;

@dagger.Module
public class MessageComposeModule {

    private final MessageComposeContract.View mView;

    public MessageComposeModule (MessageComposeContract.View view) {
        this.mView = view;
    }

    @Provides
    @MessageComposeScope
    MessageComposeContract.View view () {
        return mView;
    }

    @Provides
    @MessageComposeScope
    MessageComposeContract.Interactor interactor (MessageComposeInteractor interactor) {
        return interactor;
    }

    @Provides
    @MessageComposeScope
    MessageComposeContract.Presenter presenter (MessageComposePresenter presenter) {
        return presenter;
    }
}
