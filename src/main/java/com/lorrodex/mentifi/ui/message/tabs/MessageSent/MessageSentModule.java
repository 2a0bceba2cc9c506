/*
 * Supplies the view passed in at construction, and binds the contract Interactor and Presenter
 * types to their concrete classes, each under MessageSentScope.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.Provides;

@dagger.Module
public class MessageSentModule {

    private final MessageSentContract.View mView;

    public MessageSentModule(MessageSentContract.View mView) {
        this.mView = mView;
    }

    @MessageSentScope
    @Provides
    MessageSentContract.View mView() {
        return mView;
    }

    @MessageSentScope
    @Provides
    MessageSentContract.Interactor mInteractor(MessageSentInteractor messageSentInteractor) {
        return messageSentInteractor;
    }

    @MessageSentScope
    @Provides
    MessageSentContract.Presenter mPresenter(MessageSentPresenter mPresenter) {
        return mPresenter;
    }
}
