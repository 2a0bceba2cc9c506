/*
 * Creates ProfileInteractor instances for Dagger. get builds one with the no-argument constructor
 * and then injects the service field from the provider, so each call returns a new instance and
 * asks the provider once. newProfileInteractor builds one without injection.
 */
package com.lorrodex.mentifi.ui.profile;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public ProfileInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    @Override
    public ProfileInteractor get() {
        ProfileInteractor instance = new ProfileInteractor();
        ProfileInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
        return instance;
    }

    public static Factory<ProfileInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
        return new ProfileInteractor_Factory(mentifiServiceProvider);
    }

    /**
     * The returned instance has no service set and must be injected before use.
     */
    public static ProfileInteractor newProfileInteractor() {
        return new ProfileInteractor();
    }
}
