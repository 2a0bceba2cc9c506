/*
 * Provides EditProfileInteractor to Dagger: get() constructs a new interactor each time and then
 * sets its MentifiService from the provider, so each call returns a separate instance.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileInteractor_Factory implements Factory<EditProfileInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditProfileInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Construction comes before injection because the service is set on a member rather than
    // passed to the constructor.
    EditProfileInteractor instance = newEditProfileInteractor();
    EditProfileInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EditProfileInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new EditProfileInteractor_Factory(mentifiServiceProvider);
  }

  public static EditProfileInteractor newEditProfileInteractor() {
    return new EditProfileInteractor();
  }
}
