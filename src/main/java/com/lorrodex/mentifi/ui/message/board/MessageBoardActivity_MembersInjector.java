/*
 * Sets the activity's presenter field from a provider. injectMembers takes one presenter from the
 * provider per call and delegates to the static injectPresenter, which can also assign an existing
 * presenter directly.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoardActivity_MembersInjector
    implements MembersInjector<MessageBoardActivity> {
  private final Provider<MessageBoardContract.Presenter> presenterProvider;

  public MessageBoardActivity_MembersInjector(
      Provider<MessageBoardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageBoardActivity> create(
      Provider<MessageBoardContract.Presenter> presenterProvider) {
    return new MessageBoardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageBoardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MessageBoardActivity instance, MessageBoardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
