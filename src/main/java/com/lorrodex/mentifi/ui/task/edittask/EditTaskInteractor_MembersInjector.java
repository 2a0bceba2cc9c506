/*
 * Sets the package-private mentifiService field of an existing EditTaskInteractor. injectMembers
 * pulls a value from the provider on every call, while the static injectMentifiService writes a
 * given service directly and is the path EditTaskInteractor_Factory uses.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskInteractor_MembersInjector implements MembersInjector<EditTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditTaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EditTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditTaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EditTaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(EditTaskInteractor instance,
      MentifiService mentifiService) {
    // This direct field write works because this class shares a package with EditTaskInteractor.
    instance.mentifiService = mentifiService;
  }
}
