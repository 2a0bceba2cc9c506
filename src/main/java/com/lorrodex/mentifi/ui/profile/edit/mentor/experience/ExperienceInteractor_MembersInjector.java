/*
 * Dagger MembersInjector for ExperienceInteractor. It takes a MentifiService from its provider and
 * assigns it directly to the interactor's mentifiService field. The factory reuses this class's
 * static method for that same assignment.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceInteractor_MembersInjector implements MembersInjector<ExperienceInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public ExperienceInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<ExperienceInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new ExperienceInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(ExperienceInteractor instance) {
    // Each injection asks the provider again, so sharing the service depends on that provider's
    // scope.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(ExperienceInteractor instance,
      MentifiService mentifiService) {
    // A direct field write, so mentifiService must stay accessible from this package.
    instance.mentifiService = mentifiService;
  }
}
