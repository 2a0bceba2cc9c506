/*
 * Sets EducationInteractor's package-private mentifiService field. injectMembers pulls a new value
 * from the provider on each call, while the static injectMentifiService assigns a given service
 * directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationInteractor_MembersInjector implements MembersInjector<EducationInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EducationInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EducationInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new EducationInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EducationInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(EducationInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
