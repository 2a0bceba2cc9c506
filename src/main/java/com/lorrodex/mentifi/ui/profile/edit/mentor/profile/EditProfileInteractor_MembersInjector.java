/*
 * Sets the mentifiService field of an EditProfileInteractor that already exists, using a Dagger
 * Provider. injectMembers asks the provider for one value per call and passes it to the static
 * injectMentifiService, which does the plain field write and can also be called directly by code
 * that already holds a service.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileInteractor_MembersInjector implements MembersInjector<EditProfileInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditProfileInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EditProfileInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditProfileInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EditProfileInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(EditProfileInteractor instance,
      MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
