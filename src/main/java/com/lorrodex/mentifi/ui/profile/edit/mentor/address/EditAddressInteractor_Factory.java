/*
 * Builds EditAddressInteractor objects for Dagger. Each get call creates a new interactor and sets
 * its mentifiService from the provider through the members injector before returning it.
 * newEditAddressInteractor only calls the constructor, so the object it returns has no service
 * until one is injected.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressInteractor_Factory implements Factory<EditAddressInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditAddressInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EditAddressInteractor get() {
    EditAddressInteractor instance = new EditAddressInteractor();
    EditAddressInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EditAddressInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditAddressInteractor_Factory(mentifiServiceProvider);
  }

  public static EditAddressInteractor newEditAddressInteractor() {
    return new EditAddressInteractor();
  }
}
