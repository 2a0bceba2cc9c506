/*
 * Fills the mentifiService field of an existing SwitchAccountInteractor, either from the stored
 * provider through injectMembers or from a given service through the static injectMentifiService.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountInteractor_MembersInjector
    implements MembersInjector<SwitchAccountInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public SwitchAccountInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<SwitchAccountInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new SwitchAccountInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(SwitchAccountInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      SwitchAccountInteractor instance, MentifiService mentifiService) {
    // Assigns the package-private field directly, which works because this class shares the
    // interactor's package.
    instance.mentifiService = mentifiService;
  }
}
