/*
 * Fills the service field of an existing ProfileInteractor. injectMembers takes the value from the
 * stored provider, and the static injectMentifiService takes it as an argument; the factory calls
 * the static method right after construction.
 */
package com.lorrodex.mentifi.ui.profile;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInteractor_MembersInjector implements MembersInjector<ProfileInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public ProfileInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    public static MembersInjector<ProfileInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
        return new ProfileInteractor_MembersInjector(mentifiServiceProvider);
    }

    @Override
    public void injectMembers(ProfileInteractor instance) {
        // The provider is asked on every call, so repeated injections receive whatever the
        // provider hands out each time.
        injectMentifiService(instance, mentifiServiceProvider.get());
    }

    public static void injectMentifiService(ProfileInteractor instance, MentifiService mentifiService) {
        // Writes the package-private field directly, which requires this class to share the
        // interactor's package.
        instance.mentifiService = mentifiService;
    }
}
