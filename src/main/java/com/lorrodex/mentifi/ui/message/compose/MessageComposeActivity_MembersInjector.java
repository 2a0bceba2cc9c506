/*
 * Sets the activity's presenter field from a provider when injectMembers runs. injectMPresenter
 * takes an Object and casts it, so passing anything other than a MessageComposeContract.Presenter
 * fails with ClassCastException.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageComposeActivity_MembersInjector
    implements MembersInjector<MessageComposeActivity> {
  private final Provider<MessageComposeContract.Presenter> mPresenterProvider;

  public MessageComposeActivity_MembersInjector(
      Provider<MessageComposeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageComposeActivity> create(
      Provider<MessageComposeContract.Presenter> mPresenterProvider) {
    return new MessageComposeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageComposeActivity instance) {
    // Asks the provider for a presenter once per injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MessageComposeActivity instance, Object mPresenter) {
    instance.mPresenter = (MessageComposeContract.Presenter) mPresenter;
  }
}
