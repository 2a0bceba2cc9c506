/*
 * Sets the @Inject field mentifiService on a NewTaskInteractor that already exists. injectMembers
 * takes a service from the provider on each call. The static injectMentifiService does the field
 * write and is also used by NewTaskInteractor_Factory.get.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskInteractor_MembersInjector implements MembersInjector<NewTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewTaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NewTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NewTaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NewTaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(NewTaskInteractor instance,
      MentifiService mentifiService) {
    // Writes the package-private field directly, which works because this class is in the
    // interactor's package.
    instance.mentifiService = mentifiService;
  }
}
