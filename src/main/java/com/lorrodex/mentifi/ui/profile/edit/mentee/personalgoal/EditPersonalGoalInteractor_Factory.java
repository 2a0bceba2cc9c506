/*
 * Creates a new interactor on every get() and then injects its service field from the provider.
 * Each instance gets a service fetched at that moment. newEditPersonalGoalInteractor builds one
 * without injection, leaving the service field null until it is set.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalGoalInteractor_Factory implements Factory<EditPersonalGoalInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public EditPersonalGoalInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    @Override
    public EditPersonalGoalInteractor get() {
        EditPersonalGoalInteractor instance = new EditPersonalGoalInteractor();
        // Field injection has to follow construction because the service is a field, not a
        // constructor argument.
        EditPersonalGoalInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
        return instance;
    }

    public static Factory<EditPersonalGoalInteractor> create(
            Provider<MentifiService> mentifiServiceProvider) {
        return new EditPersonalGoalInteractor_Factory(mentifiServiceProvider);
    }

    /**
     * Proxies {@link EditPersonalGoalInteractor#EditPersonalGoalInteractor()}.
     */
    public static EditPersonalGoalInteractor newEditPersonalGoalInteractor() {
        return new EditPersonalGoalInteractor();
    }
}
