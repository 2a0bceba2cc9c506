/*
 * Builds OngoingTaskInteractor instances for Dagger. Each get constructs a new object and sets its
 * service field from the provider before returning it.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingTaskInteractor_Factory implements Factory<OngoingTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public OngoingTaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public OngoingTaskInteractor get() {
    OngoingTaskInteractor instance = new OngoingTaskInteractor();
    OngoingTaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<OngoingTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new OngoingTaskInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * The returned instance has no service set, so it must be injected before any load method is
   * called.
   */
  public static OngoingTaskInteractor newOngoingTaskInteractor() {
    return new OngoingTaskInteractor();
  }
}
