/*
 * Dagger Factory for ExperienceInteractor. It creates the interactor with its no-argument
 * constructor and then sets its mentifiService field from a provider. This field injection is
 * needed because the constructor takes no service.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceInteractor_Factory implements Factory<ExperienceInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public ExperienceInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public ExperienceInteractor get() {
    // A new interactor is built on every get(). Any sharing comes from the scope applied by
    // whoever holds this factory.
    ExperienceInteractor instance = newExperienceInteractor();
    // The service is set right after construction, so the interactor is never returned without it.
    ExperienceInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<ExperienceInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new ExperienceInteractor_Factory(mentifiServiceProvider);
  }

  public static ExperienceInteractor newExperienceInteractor() {
    return new ExperienceInteractor();
  }
}
