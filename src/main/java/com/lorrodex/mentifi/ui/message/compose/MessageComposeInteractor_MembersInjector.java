/*
 * Assigns the MentifiService field of an existing MessageComposeInteractor. It does so either
 * through injectMembers with a stored provider, or through the static injectMentifiService that
 * the interactor factory calls.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageComposeInteractor_MembersInjector implements MembersInjector<MessageComposeInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public MessageComposeInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    public static MembersInjector<MessageComposeInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
        return new MessageComposeInteractor_MembersInjector(mentifiServiceProvider);
    }

    @Override
    public void injectMembers(MessageComposeInteractor instance) {
        injectMentifiService(instance, mentifiServiceProvider.get());
    }

    public static void injectMentifiService(MessageComposeInteractor instance, MentifiService mentifiService) {
        // Writes the package-private field directly, so this class has to stay in the interactor's
        // package.
        instance.mentifiService = mentifiService;
    }
}
