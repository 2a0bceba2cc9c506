/*
 * Sets the MentifiService field on a TaskInteractor that already exists. injectMembers fetches the
 * service from its provider at call time. The static injectMentifiService assigns a given service
 * directly, and TaskInteractor_Factory calls it.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInteractor_MembersInjector implements MembersInjector<TaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public TaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<TaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new TaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(TaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      TaskInteractor instance, MentifiService mentifiService) {
    // Writes the package-private field directly, which only works from inside TaskInteractor's
    // package.
    instance.mentifiService = mentifiService;
  }
}
