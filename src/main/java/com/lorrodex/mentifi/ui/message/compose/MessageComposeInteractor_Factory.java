/*
 * Dagger factory for MessageComposeInteractor: get creates an instance with the no-argument
 * constructor, then fills its service field from the provider, returning a fully wired object on
 * each call.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageComposeInteractor_Factory implements Factory<MessageComposeInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public MessageComposeInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    @Override
    public MessageComposeInteractor get() {
        MessageComposeInteractor instance = newMessageComposeInteractor();
        // Injection must follow construction because the constructor leaves mentifiService unset,
        // and the provider is asked again on every get.
        MessageComposeInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
        return instance;
    }

    public static Factory<MessageComposeInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
        return new MessageComposeInteractor_Factory(mentifiServiceProvider);
    }

    public static MessageComposeInteractor newMessageComposeInteractor() {
        return new MessageComposeInteractor();
    }
}
