/*
 * Provides the interactor contract type for Dagger. get() asks the provider for a concrete
 * MessageBoardInteractor and passes it through the module's interactor method, rejecting a null
 * result.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_InteractorFactory
    implements Factory<MessageBoardContract.Interactor> {
  private final MessageBoardModule module;

  private final Provider<MessageBoardInteractor> interactorProvider;

  public MessageBoardModule_InteractorFactory(
      MessageBoardModule module, Provider<MessageBoardInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageBoardContract.Interactor get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBoardContract.Interactor> create(
      MessageBoardModule module, Provider<MessageBoardInteractor> interactorProvider) {
    return new MessageBoardModule_InteractorFactory(module, interactorProvider);
  }

  /**
   * Calls the module method directly without the null check, for callers that already hold both
   * objects.
   */
  public static MessageBoardContract.Interactor proxyInteractor(
      MessageBoardModule instance, MessageBoardInteractor interactor) {
    return instance.interactor(interactor);
  }
}
