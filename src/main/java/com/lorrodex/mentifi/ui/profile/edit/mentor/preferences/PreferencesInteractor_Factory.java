/*
 * Creates PreferencesInteractor instances and fills in their service field. Each get builds a new
 * interactor and sets mentifiService from the provider's current value. create wraps a provider
 * into such a factory, and newPreferencesInteractor returns an interactor with the field still
 * unset.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesInteractor_Factory implements Factory<PreferencesInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public PreferencesInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  /**
   * The service is fetched on every get, so a failing provider makes this call fail too.
   */
  @Override
  public PreferencesInteractor get() {
    PreferencesInteractor instance = new PreferencesInteractor();
    PreferencesInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<PreferencesInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new PreferencesInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link PreferencesInteractor#PreferencesInteractor()}. */
  public static PreferencesInteractor newPreferencesInteractor() {
    return new PreferencesInteractor();
  }
}
