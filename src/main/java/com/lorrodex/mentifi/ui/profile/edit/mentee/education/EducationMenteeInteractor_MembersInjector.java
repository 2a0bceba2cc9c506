/*
 * Writes the MentifiService dependency into the package-private field of an already built
 * EducationMenteeInteractor. injectMembers draws a service from the stored provider, while the
 * static injectMentifiService lets the interactor factory make the same write with a value it
 * already holds.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationMenteeInteractor_MembersInjector
    implements MembersInjector<EducationMenteeInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EducationMenteeInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EducationMenteeInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EducationMenteeInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EducationMenteeInteractor instance) {
    // Each call asks the provider again, so whether the service is shared depends on that
    // provider.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      EducationMenteeInteractor instance, MentifiService mentifiService) {
    // Direct field access works only because this class sits in the same package as the field.
    instance.mentifiService = mentifiService;
  }
}
