/*
 * Sets the service field of an existing EditBiographyInteractor, either from a provider through
 * injectMembers or from a given value through the static method; the factory uses the static one
 * after constructing an instance.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBiographyInteractor_MembersInjector
    implements MembersInjector<EditBiographyInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditBiographyInteractor_MembersInjector(
      Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EditBiographyInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditBiographyInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EditBiographyInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      EditBiographyInteractor instance, MentifiService mentifiService) {
    // Plain field write; the field is package-private, which lets this class reach it.
    instance.mentifiService = mentifiService;
  }
}
