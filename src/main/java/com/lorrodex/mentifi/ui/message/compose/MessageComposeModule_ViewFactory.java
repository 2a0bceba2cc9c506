/*
 * Dagger factory that returns the view stored in MessageComposeModule, so it needs no provider.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageComposeModule_ViewFactory implements Factory<MessageComposeContract.View> {
    private final MessageComposeModule module;

    public MessageComposeModule_ViewFactory(MessageComposeModule module) {
        this.module = module;
    }

    @Override
    public MessageComposeContract.View get() {
        // Throws a NullPointerException here if the module was built with a null view.
        return Preconditions.checkNotNull(module.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageComposeContract.View> create(MessageComposeModule module) {
        return new MessageComposeModule_ViewFactory(module);
    }

    public static MessageComposeContract.View proxyView(MessageComposeModule instance) {
        return instance.view();
    }
}
