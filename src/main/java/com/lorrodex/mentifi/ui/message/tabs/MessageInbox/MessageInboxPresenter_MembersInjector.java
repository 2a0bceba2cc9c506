/*
 * Fills the view and interactor fields of an existing MessageInboxPresenter. injectMembers takes
 * them from the two stored providers; the static helpers take them as arguments.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInboxPresenter_MembersInjector implements MembersInjector<MessageInboxPresenter> {
  private final Provider<MessageInboxContract.View> mViewProvider;

  private final Provider<MessageInboxInteractor> mInteractorProvider;

  public MessageInboxPresenter_MembersInjector(Provider<MessageInboxContract.View> mViewProvider,
      Provider<MessageInboxInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<MessageInboxPresenter> create(
      Provider<MessageInboxContract.View> mViewProvider,
      Provider<MessageInboxInteractor> mInteractorProvider) {
    return new MessageInboxPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(MessageInboxPresenter instance) {
    injectMView(instance, mViewProvider.get());
    // Each call asks both providers again, in the same order the factory uses.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so a value that is not a
   * MessageInboxContract.View compiles but throws ClassCastException at injection time.
   */
  public static void injectMView(MessageInboxPresenter instance, Object mView) {
    instance.mView = (MessageInboxContract.View) mView;
  }

  public static void injectMInteractor(MessageInboxPresenter instance,
      MessageInboxInteractor mInteractor) {
    // Writes the package-private field directly.
    instance.mInteractor = mInteractor;
  }
}
