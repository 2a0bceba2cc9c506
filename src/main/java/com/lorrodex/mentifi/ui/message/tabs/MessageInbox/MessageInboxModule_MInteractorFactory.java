/*
 * Turns the module's mInteractor binding into a factory. Each get obtains a concrete interactor
 * from the provider, passes it through the module, and rejects a null result.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageInboxModule_MInteractorFactory implements Factory<MessageInboxContract.Interactor> {
  private final MessageInboxModule module;

  private final Provider<MessageInboxInteractor> interactorProvider;

  public MessageInboxModule_MInteractorFactory(MessageInboxModule module,
      Provider<MessageInboxInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageInboxContract.Interactor get() {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInboxContract.Interactor> create(MessageInboxModule module,
      Provider<MessageInboxInteractor> interactorProvider) {
    return new MessageInboxModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link MessageInboxModule#mInteractor(MessageInboxInteractor)}. */
  public static MessageInboxContract.Interactor proxyMInteractor(MessageInboxModule instance,
      MessageInboxInteractor interactor) {
    // Calls the module directly, without the null check that get performs.
    return instance.mInteractor(interactor);
  }
}
