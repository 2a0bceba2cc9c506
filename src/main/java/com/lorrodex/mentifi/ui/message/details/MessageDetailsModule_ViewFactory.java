/*
 * Supplies the message-details View by calling the module's view method, which takes no arguments,
 * so the result depends only on the module instance. get rejects null, and proxyView skips that
 * check.
 */
package com.lorrodex.mentifi.ui.message.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailsModule_ViewFactory implements Factory<MessageDetailsContract.View> {
  private final MessageDetailsModule module;

  public MessageDetailsModule_ViewFactory(MessageDetailsModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailsContract.View> create(MessageDetailsModule module) {
    return new MessageDetailsModule_ViewFactory(module);
  }

  public static MessageDetailsContract.View proxyView(MessageDetailsModule instance) {
    return instance.view();
  }
}
