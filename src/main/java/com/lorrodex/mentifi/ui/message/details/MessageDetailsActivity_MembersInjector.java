/*
 * Field-injects the presenter into MessageDetailsActivity by taking one value from its provider
 * and writing the package-private mPresenter field.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector
    implements MembersInjector<MessageDetailsActivity> {
  private final Provider<MessageDetailsContract.Presenter> mPresenterProvider;

  public MessageDetailsActivity_MembersInjector(
      Provider<MessageDetailsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailsActivity> create(
      Provider<MessageDetailsContract.Presenter> mPresenterProvider) {
    return new MessageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Accepts Object and casts, so a value of another type fails here with ClassCastException.
   */
  public static void injectMPresenter(MessageDetailsActivity instance, Object mPresenter) {
    instance.mPresenter = (MessageDetailsContract.Presenter) mPresenter;
  }
}
