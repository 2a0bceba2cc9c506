/*
 * Supplies the message-details Presenter by handing a MessageDetailsPresenter from the given
 * provider to the module's presenter method. get rejects a null result, create wraps a module and
 * provider into this factory, and proxyPresenter calls the module method directly with no null
 * check.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsModule_PresenterFactory implements Factory<MessageDetailsContract.Presenter> {
  private final MessageDetailsModule module;

  private final Provider<MessageDetailsPresenter> presenterProvider;

  public MessageDetailsModule_PresenterFactory(
      MessageDetailsModule module, Provider<MessageDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageDetailsContract.Presenter get() {
    // Each get pulls a presenter from the provider again, so whether the same one comes back
    // depends on that provider.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailsContract.Presenter> create(
      MessageDetailsModule module, Provider<MessageDetailsPresenter> presenterProvider) {
    return new MessageDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static MessageDetailsContract.Presenter proxyPresenter(
      MessageDetailsModule instance, MessageDetailsPresenter presenter) {
    return instance.presenter(presenter);
  }
}
