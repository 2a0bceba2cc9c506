/*
 * Builds a MessageDetailsPresenter in two steps: it makes the presenter with its no-argument
 * constructor, then sets its view and interactor fields through the members injector. Each get
 * returns a new presenter and asks both providers again.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory implements Factory<MessageDetailsPresenter> {
  private final Provider<MessageDetailsContract.View> mViewProvider;

  private final Provider<MessageDetailsContract.Interactor> mInteractorProvider;

  public MessageDetailsPresenter_Factory(
      Provider<MessageDetailsContract.View> mViewProvider,
      Provider<MessageDetailsContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // Construction comes first because the constructor takes no dependencies. A presenter from
    // newMessageDetailsPresenter alone has null mView and mInteractor until the two inject calls
    // run.
    MessageDetailsPresenter instance = newMessageDetailsPresenter();
    MessageDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    MessageDetailsPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<MessageDetailsPresenter> create(
      Provider<MessageDetailsContract.View> mViewProvider,
      Provider<MessageDetailsContract.Interactor> mInteractorProvider) {
    return new MessageDetailsPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  public static MessageDetailsPresenter newMessageDetailsPresenter() {
    return new MessageDetailsPresenter();
  }
}
