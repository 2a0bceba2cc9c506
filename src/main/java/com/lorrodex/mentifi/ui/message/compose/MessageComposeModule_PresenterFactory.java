/*
 * Dagger factory for the Presenter binding. Its get asks the provider for a concrete
 * MessageComposePresenter and passes it through the module's presenter method, which returns it
 * unchanged as the interface type.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageComposeModule_PresenterFactory implements Factory<MessageComposeContract.Presenter> {
    private final MessageComposeModule module;

    private final Provider<MessageComposePresenter> presenterProvider;

    public MessageComposeModule_PresenterFactory(MessageComposeModule module, Provider<MessageComposePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MessageComposeContract.Presenter get() {
        // A null from the module method makes checkNotNull throw a NullPointerException with this
        // message, since the binding is not @Nullable.
        return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageComposeContract.Presenter> create(MessageComposeModule module, Provider<MessageComposePresenter> presenterProvider) {
        return new MessageComposeModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Calls the module method directly and skips the null check done in get.
     */
    public static MessageComposeContract.Presenter proxyPresenter(MessageComposeModule instance, MessageComposePresenter presenter) {
        return instance.presenter(presenter);
    }
}
