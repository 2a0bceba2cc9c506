/*
 * Supplies the sent-messages view held by a MessageSentModule to Dagger, and throws if the module
 * hands back null.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSentModule_MViewFactory implements Factory<MessageSentContract.View> {
  private final MessageSentModule module;

  public MessageSentModule_MViewFactory(MessageSentModule module) {
    this.module = module;
  }

  @Override
  public MessageSentContract.View get() {
    // The module is asked again on each get() and nothing is cached here, so any single-instance
    // behaviour must come from whoever wraps this factory.
    return Preconditions.checkNotNull(module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSentContract.View> create(MessageSentModule module) {
    return new MessageSentModule_MViewFactory(module);
  }

  /** Proxies {@link MessageSentModule#mView()}. */
  public static MessageSentContract.View proxyMView(MessageSentModule instance) {
    // Unlike get(), this proxy skips the null check and returns whatever the module gives.
    return instance.mView();
  }
}
