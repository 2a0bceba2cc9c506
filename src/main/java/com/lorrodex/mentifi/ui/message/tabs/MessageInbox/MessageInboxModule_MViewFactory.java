/*
 * Serves the view stored in the module as a factory, returning the same object on every get and
 * failing if that object is null.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageInboxModule_MViewFactory implements Factory<MessageInboxContract.View> {
  private final MessageInboxModule module;

  public MessageInboxModule_MViewFactory(MessageInboxModule module) {
    this.module = module;
  }

  @Override
  public MessageInboxContract.View get() {
    // A module built with a null view fails here at the first lookup, not at construction.
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInboxContract.View> create(MessageInboxModule module) {
    return new MessageInboxModule_MViewFactory(module);
  }

  /** Proxies {@link MessageInboxModule#mView()}. */
  public static MessageInboxContract.View proxyMView(MessageInboxModule instance) {
    // Returns the module's view without the null check.
    return instance.mView();
  }
}
