/*
 * Fills the interactor's service field. injectMembers pulls a service from the provider and passes
 * it to the static injectMentifiService. The interactor factory also calls that method directly
 * right after constructing an interactor.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalGoalInteractor_MembersInjector implements MembersInjector<EditPersonalGoalInteractor> {
    private final Provider<MentifiService> mentifiServiceProvider;

    public EditPersonalGoalInteractor_MembersInjector(
            Provider<MentifiService> mentifiServiceProvider) {
        this.mentifiServiceProvider = mentifiServiceProvider;
    }

    public static MembersInjector<EditPersonalGoalInteractor> create(
            Provider<MentifiService> mentifiServiceProvider) {
        return new EditPersonalGoalInteractor_MembersInjector(mentifiServiceProvider);
    }

    @Override
    public void injectMembers(EditPersonalGoalInteractor instance) {
        injectMentifiService(instance, mentifiServiceProvider.get());
    }

    public static void injectMentifiService(EditPersonalGoalInteractor instance,
                                            MentifiService mentifiService) {
        // Writes the package-visible field directly and replaces any service already set.
        instance.mentifiService = mentifiService;
    }
}
