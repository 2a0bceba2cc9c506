/*
 * Sets the mentifiService field of an EditAddressInteractor. injectMembers fetches one service
 * from the provider per call. The static injectMentifiService takes a ready service, and
 * EditAddressInteractor_Factory calls it right after construction.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressInteractor_MembersInjector implements MembersInjector<EditAddressInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditAddressInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EditAddressInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditAddressInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(EditAddressInteractor instance,
      MentifiService mentifiService) {
    // This is a plain field write, so mentifiService must be visible within this package. Calling
    // it again replaces the service.
    instance.mentifiService = mentifiService;
  }
}
