/*
 * Builds MessageSentPresenter instances for Dagger. It calls the no-argument constructor and then
 * fills the view and interactor fields through the members injector's static helpers. Every get()
 * makes a new presenter and pulls fresh values from both providers.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSentPresenter_Factory implements Factory<MessageSentPresenter> {
  private final Provider<MessageSentContract.View> mViewProvider;

  private final Provider<MessageSentInteractor> mInteractorProvider;

  public MessageSentPresenter_Factory(Provider<MessageSentContract.View> mViewProvider,
      Provider<MessageSentInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public MessageSentPresenter get() {
    // Fields are injected only after construction, so the presenter's constructor cannot use mView
    // or mInteractor.
    MessageSentPresenter instance = newMessageSentPresenter();
    MessageSentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    MessageSentPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<MessageSentPresenter> create(
      Provider<MessageSentContract.View> mViewProvider,
      Provider<MessageSentInteractor> mInteractorProvider) {
    return new MessageSentPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /** Creates a new instance of {@link MessageSentPresenter}. */
  public static MessageSentPresenter newMessageSentPresenter() {
    // The returned presenter has null fields until they are injected.
    return new MessageSentPresenter();
  }
}
