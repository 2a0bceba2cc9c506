/*
 * Sets the presenter's package-private view and interactor fields. They come either from the
 * stored providers in injectMembers or are passed directly to the static helpers that the factory
 * also calls.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSentPresenter_MembersInjector implements MembersInjector<MessageSentPresenter> {
  private final Provider<MessageSentContract.View> mViewProvider;

  private final Provider<MessageSentInteractor> mInteractorProvider;

  public MessageSentPresenter_MembersInjector(Provider<MessageSentContract.View> mViewProvider,
      Provider<MessageSentInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<MessageSentPresenter> create(
      Provider<MessageSentContract.View> mViewProvider,
      Provider<MessageSentInteractor> mInteractorProvider) {
    return new MessageSentPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(MessageSentPresenter instance) {
    // The view is set before the interactor, and each call asks both providers again.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  // The parameter is typed Object and cast, so a value that is not a MessageSentContract.View
  // fails here with ClassCastException rather than at compile time.
  public static void injectMView(MessageSentPresenter instance, Object mView) {
    instance.mView = (MessageSentContract.View) mView;
  }

  public static void injectMInteractor(MessageSentPresenter instance,
      MessageSentInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
