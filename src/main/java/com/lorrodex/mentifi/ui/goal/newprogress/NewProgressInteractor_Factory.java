/*
 * Builds NewProgressInteractor instances for the injector: each get call makes a fresh object and
 * then sets its service field from the provider.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProgressInteractor_Factory implements Factory<NewProgressInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewProgressInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NewProgressInteractor get() {
    // Injection follows construction because the service arrives as a field, not as a constructor
    // argument.
    NewProgressInteractor instance = new NewProgressInteractor();
    NewProgressInteractor_MembersInjector.injectMentifiService(
        instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NewProgressInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NewProgressInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an instance with no service set, so mentifiService must be assigned before addProgress
   * is called.
   */
  public static NewProgressInteractor newNewProgressInteractor() {
    return new NewProgressInteractor();
  }
}
