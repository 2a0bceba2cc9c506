/*
 * Sets the MentifiService field of a PreferencesInteractor from a provider, so that an interactor
 * built elsewhere receives its network service. injectMembers asks the provider for a service on
 * each call and hands it to the static setter, which other wiring code can also call directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesInteractor_MembersInjector implements MembersInjector<PreferencesInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public PreferencesInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<PreferencesInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new PreferencesInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(PreferencesInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      PreferencesInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
