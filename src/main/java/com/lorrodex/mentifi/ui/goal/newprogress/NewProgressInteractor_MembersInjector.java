/*
 * Sets the injected service field on an already built NewProgressInteractor, either from a stored
 * provider or from a value passed in directly.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProgressInteractor_MembersInjector
    implements MembersInjector<NewProgressInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewProgressInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NewProgressInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NewProgressInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NewProgressInteractor instance) {
    // The provider is asked again on every call, so repeated injection can assign different
    // service objects.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      NewProgressInteractor instance, MentifiService mentifiService) {
    // Writes the field directly, which requires it to stay package-visible.
    instance.mentifiService = mentifiService;
  }
}
