/*
 * Supplies the view given at construction, and binds the contract's interactor and presenter types
 * to their concrete classes, all within MessageInboxScope.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageInboxModule {
    /**
     * Held for the module's lifetime and returned unchanged by mView.
     */
    private final MessageInboxContract.View mView;

    public MessageInboxModule(MessageInboxContract.View view) {
        this.mView = view;
    }

    @Provides
    @MessageInboxScope
    MessageInboxContract.View mView() {
        return mView;
    }

    @Provides
    @MessageInboxScope
    MessageInboxContract.Interactor mInteractor(MessageInboxInteractor interactor) {
        return interactor;
    }

    @Provides
    @MessageInboxScope
    MessageInboxContract.Presenter mPresenter(MessageInboxPresenter presenter) {
        return presenter;
    }

}
