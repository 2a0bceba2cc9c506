/*
 * Provides the contract Interactor by getting a MessageSentInteractor from the provider and
 * passing it through MessageSentModule.mInteractor. get builds a new value on each call unless the
 * given provider caches. A null result throws NullPointerException with the message shown.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSentModule_MInteractorFactory
    implements Factory<MessageSentContract.Interactor> {
  private final MessageSentModule module;

  private final Provider<MessageSentInteractor> interactorProvider;

  public MessageSentModule_MInteractorFactory(
      MessageSentModule module, Provider<MessageSentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageSentContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSentContract.Interactor> create(
      MessageSentModule module, Provider<MessageSentInteractor> interactorProvider) {
    return new MessageSentModule_MInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link MessageSentModule#mInteractor(MessageSentInteractor)}.
   */
  public static MessageSentContract.Interactor proxyMInteractor(
      MessageSentModule instance, MessageSentInteractor interactor) {
    // Calls the module method directly, without the null check that get applies.
    return instance.mInteractor(interactor);
  }
}
