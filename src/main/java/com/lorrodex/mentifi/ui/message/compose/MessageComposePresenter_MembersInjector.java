/*
 * Sets the view and interactor fields of an existing MessageComposePresenter. It does so either
 * from stored providers via injectMembers, or through the static helpers that the presenter
 * factory calls.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageComposePresenter_MembersInjector implements MembersInjector<MessageComposePresenter> {
    private final Provider<MessageComposeContract.View> mViewProvider;

    private final Provider<MessageComposeContract.Interactor> mInteractorProvider;

    public MessageComposePresenter_MembersInjector(Provider<MessageComposeContract.View> mViewProvider, Provider<MessageComposeContract.Interactor> mInteractorProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
    }

    public static MembersInjector<MessageComposePresenter> create(Provider<MessageComposeContract.View> mViewProvider,
                                                                  Provider<MessageComposeContract.Interactor> mInteractorProvider) {
        return new MessageComposePresenter_MembersInjector(mViewProvider, mInteractorProvider);
    }

    @Override
    public void injectMembers(MessageComposePresenter instance) {
        // Neither assignment reads the other field, so setting the view before the interactor does
        // not change the result.
        injectMView(instance, mViewProvider.get());
        injectMInteractor(instance, mInteractorProvider.get());
    }

    /**
     * Takes Object and casts it, so a value that is not a MessageComposeContract.View throws
     * ClassCastException here at run time.
     */
    public static void injectMView(MessageComposePresenter instance, Object mView) {
        instance.mView = (MessageComposeContract.View) mView;
    }

    /**
     * Same cast pattern as the view setter, here to MessageComposeContract.Interactor.
     */
    public static void injectMInteractor(MessageComposePresenter instance, Object mInteractor) {
        instance.mInteractor = (MessageComposeContract.Interactor) mInteractor;
    }
}
