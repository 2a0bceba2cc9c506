/*
 * Dagger factory for MessageComposePresenter. Its get builds the presenter with the empty
 * constructor, then injects the view and then the interactor from their providers before returning
 * it.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageComposePresenter_Factory implements Factory<MessageComposePresenter> {
    /**
     * Providers are kept rather than instances, so each get asks them anew.
     */
    private final Provider<MessageComposeContract.View> mViewProvider;

    private final Provider<MessageComposeContract.Interactor> mInteractorProvider;

    public MessageComposePresenter_Factory(Provider<MessageComposeContract.View> mViewProvider, Provider<MessageComposeContract.Interactor> mInteractorProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
    }

    @Override
    public MessageComposePresenter get() {
        // Injection has to come after construction because the presenter's dependencies are
        // fields, not constructor parameters.
        MessageComposePresenter instance = newMessageComposePresenter();
        MessageComposePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
        MessageComposePresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
        return instance;
    }

    public static Factory<MessageComposePresenter> create(Provider<MessageComposeContract.View> mViewProvider,
                                                          Provider<MessageComposeContract.Interactor> mInteractorProvider) {
        return new MessageComposePresenter_Factory(mViewProvider, mInteractorProvider);
    }

    public static MessageComposePresenter newMessageComposePresenter() {
        return new MessageComposePresenter();
    }
}
