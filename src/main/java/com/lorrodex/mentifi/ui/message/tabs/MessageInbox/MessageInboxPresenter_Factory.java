/*
 * Creates MessageInboxPresenter instances for the graph by constructing one and then filling its
 * view and interactor fields from two providers.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInboxPresenter_Factory implements Factory<MessageInboxPresenter> {
  private final Provider<MessageInboxContract.View> mViewProvider;

  private final Provider<MessageInboxInteractor> mInteractorProvider;

  public MessageInboxPresenter_Factory(Provider<MessageInboxContract.View> mViewProvider,
      Provider<MessageInboxInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public MessageInboxPresenter get() {
    MessageInboxPresenter instance = new MessageInboxPresenter();
    // Both fields must be set before use, because every presenter method delegates to them. The
    // view is set first and the interactor second, each taken from its provider at this moment.
    MessageInboxPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    MessageInboxPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<MessageInboxPresenter> create(
      Provider<MessageInboxContract.View> mViewProvider,
      Provider<MessageInboxInteractor> mInteractorProvider) {
    return new MessageInboxPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * Returns a presenter whose view and interactor are still null; any call before injection throws
   * NullPointerException.
   */
  public static MessageInboxPresenter newMessageInboxPresenter() {
    return new MessageInboxPresenter();
  }
}
