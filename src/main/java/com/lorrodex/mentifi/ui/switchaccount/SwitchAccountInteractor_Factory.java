/*
 * Supplies SwitchAccountInteractor objects to Dagger: get constructs a new one and then sets its
 * mentifiService field from the provider, so every call yields a separate, injected interactor.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountInteractor_Factory implements Factory<SwitchAccountInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public SwitchAccountInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public SwitchAccountInteractor get() {
    SwitchAccountInteractor instance = new SwitchAccountInteractor();
    SwitchAccountInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<SwitchAccountInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new SwitchAccountInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an interactor whose mentifiService field is still null; the caller has to inject it
   * before use.
   */
  public static SwitchAccountInteractor newSwitchAccountInteractor() {
    return new SwitchAccountInteractor();
  }
}
