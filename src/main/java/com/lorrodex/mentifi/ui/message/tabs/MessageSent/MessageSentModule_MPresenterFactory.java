/*
 * Provides the contract Presenter by getting a MessageSentPresenter from the provider and passing
 * it through MessageSentModule.mPresenter. DaggerMessageSentComponent wraps this factory in
 * DoubleCheck, so there it runs once per component.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSentModule_MPresenterFactory
    implements Factory<MessageSentContract.Presenter> {
  private final MessageSentModule module;

  private final Provider<MessageSentPresenter> presenterProvider;

  public MessageSentModule_MPresenterFactory(
      MessageSentModule module, Provider<MessageSentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageSentContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSentContract.Presenter> create(
      MessageSentModule module, Provider<MessageSentPresenter> presenterProvider) {
    return new MessageSentModule_MPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link MessageSentModule#mPresenter(MessageSentPresenter)}.
   */
  public static MessageSentContract.Presenter proxyMPresenter(
      MessageSentModule instance, MessageSentPresenter presenter) {
    // Skips the null check that get performs.
    return instance.mPresenter(presenter);
  }
}
