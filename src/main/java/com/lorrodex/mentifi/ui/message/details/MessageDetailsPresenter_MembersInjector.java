/*
 * Fills the two injected fields of an existing MessageDetailsPresenter from providers, either
 * through injectMembers on an instance or through the static setters that the presenter factory
 * calls. The static setters take Object and cast it, so a value of the wrong type fails there with
 * ClassCastException.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsPresenter_MembersInjector
    implements MembersInjector<MessageDetailsPresenter> {
  private final Provider<MessageDetailsContract.View> mViewProvider;

  private final Provider<MessageDetailsContract.Interactor> mInteractorProvider;

  public MessageDetailsPresenter_MembersInjector(
      Provider<MessageDetailsContract.View> mViewProvider,
      Provider<MessageDetailsContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<MessageDetailsPresenter> create(
      Provider<MessageDetailsContract.View> mViewProvider,
      Provider<MessageDetailsContract.Interactor> mInteractorProvider) {
    return new MessageDetailsPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(MessageDetailsPresenter instance) {
    // The view is set before the interactor, and each field gets a value freshly taken from its
    // provider.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(MessageDetailsPresenter instance, Object mView) {
    instance.mView = (MessageDetailsContract.View) mView;
  }

  public static void injectMInteractor(MessageDetailsPresenter instance, Object mInteractor) {
    instance.mInteractor = (MessageDetailsContract.Interactor) mInteractor;
  }
}
