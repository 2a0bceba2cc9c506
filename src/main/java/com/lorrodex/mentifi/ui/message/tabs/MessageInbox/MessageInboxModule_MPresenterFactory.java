/*
 * Turns the module's mPresenter binding into a factory. get pulls a concrete presenter from its
 * provider, routes it through the module, and returns it as the contract type.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageInboxModule_MPresenterFactory implements Factory<MessageInboxContract.Presenter> {
  private final MessageInboxModule module;

  /**
   * Asked for a presenter once on every get call.
   */
  private final Provider<MessageInboxPresenter> presenterProvider;

  public MessageInboxModule_MPresenterFactory(MessageInboxModule module,
      Provider<MessageInboxPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageInboxContract.Presenter get() {
    // Throws NullPointerException with this text if the module yields null, since the provider
    // method is not annotated nullable.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInboxContract.Presenter> create(MessageInboxModule module,
      Provider<MessageInboxPresenter> presenterProvider) {
    return new MessageInboxModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link MessageInboxModule#mPresenter(MessageInboxPresenter)}. */
  public static MessageInboxContract.Presenter proxyMPresenter(MessageInboxModule instance,
      MessageInboxPresenter presenter) {
    // Returns the module's result without the null check that get applies.
    return instance.mPresenter(presenter);
  }
}
