/*
 * Supplies the message-details Interactor by passing a MessageDetailsInteractor from the given
 * provider through the module's interactor method. create builds this factory for wiring, and
 * proxyInteractor calls the module method directly with an interactor already in hand, without the
 * null check that get applies.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsModule_InteractorFactory implements Factory<MessageDetailsContract.Interactor> {
  private final MessageDetailsModule module;

  private final Provider<MessageDetailsInteractor> interactorProvider;

  public MessageDetailsModule_InteractorFactory(
      MessageDetailsModule module, Provider<MessageDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDetailsContract.Interactor get() {
    // Every get asks the provider for an interactor again, and a null result from the module
    // throws with this message before any consumer receives it.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailsContract.Interactor> create(
      MessageDetailsModule module, Provider<MessageDetailsInteractor> interactorProvider) {
    return new MessageDetailsModule_InteractorFactory(module, interactorProvider);
  }

  public static MessageDetailsContract.Interactor proxyInteractor(
      MessageDetailsModule instance, MessageDetailsInteractor interactor) {
    return instance.interactor(interactor);
  }
}
