/*
 * Builds EditBiographyInteractor instances: each get constructs a new one and then injects the
 * service field from the provider.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBiographyInteractor_Factory implements Factory<EditBiographyInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditBiographyInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EditBiographyInteractor get() {
    // The constructor takes no arguments, so the service has to be set by field injection right
    // after it.
    EditBiographyInteractor instance = new EditBiographyInteractor();
    EditBiographyInteractor_MembersInjector.injectMentifiService(
        instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EditBiographyInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditBiographyInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link EditBiographyInteractor#EditBiographyInteractor()}. */
  public static EditBiographyInteractor newEditBiographyInteractor() {
    // Returns an instance with no service set; the caller must inject the service before use.
    return new EditBiographyInteractor();
  }
}
