/*
 * Provides the presenter contract type for Dagger. get() takes a fully injected
 * MessageBoardPresenter from its provider and returns it through the module's presenter method,
 * rejecting a null result.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_PresenterFactory
    implements Factory<MessageBoardContract.Presenter> {
  private final MessageBoardModule module;

  private final Provider<MessageBoardPresenter> presenterProvider;

  public MessageBoardModule_PresenterFactory(
      MessageBoardModule module, Provider<MessageBoardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageBoardContract.Presenter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBoardContract.Presenter> create(
      MessageBoardModule module, Provider<MessageBoardPresenter> presenterProvider) {
    return new MessageBoardModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Direct call into the module with no null check.
   */
  public static MessageBoardContract.Presenter proxyPresenter(
      MessageBoardModule instance, MessageBoardPresenter presenter) {
    return instance.presenter(presenter);
  }
}
