/*
 * Provides the view contract type by returning whatever view the module was constructed with.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageBoardModule_ViewFactory implements Factory<MessageBoardContract.View> {
  private final MessageBoardModule module;

  public MessageBoardModule_ViewFactory(MessageBoardModule module) {
    this.module = module;
  }

  @Override
  public MessageBoardContract.View get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException when
    // the view is first requested.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBoardContract.View> create(MessageBoardModule module) {
    return new MessageBoardModule_ViewFactory(module);
  }

  public static MessageBoardContract.View proxyView(MessageBoardModule instance) {
    return instance.view();
  }
}
