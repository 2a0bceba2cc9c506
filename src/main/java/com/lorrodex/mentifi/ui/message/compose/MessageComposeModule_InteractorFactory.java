/*
 * Dagger factory for the Interactor binding. Its get asks the provider for a concrete
 * MessageComposeInteractor and passes it through the module's interactor method, which hands it
 * back unchanged as the interface type.
 */
package com.lorrodex.mentifi.ui.message.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageComposeModule_InteractorFactory implements Factory<MessageComposeContract.Interactor> {
    private final MessageComposeModule module;

    private final Provider<MessageComposeInteractor> interactorProvider;

    public MessageComposeModule_InteractorFactory(MessageComposeModule module, Provider<MessageComposeInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MessageComposeContract.Interactor get() {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(module.interactor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageComposeContract.Interactor> create(MessageComposeModule module, Provider<MessageComposeInteractor> interactorProvider) {
        return new MessageComposeModule_InteractorFactory(module, interactorProvider);
    }

    /**
     * Calls the module method directly, without the null check that get performs.
     */
    public static MessageComposeContract.Interactor proxyInteractor(MessageComposeModule instance, MessageComposeInteractor interactor) {
        return instance.interactor(interactor);
    }
}
