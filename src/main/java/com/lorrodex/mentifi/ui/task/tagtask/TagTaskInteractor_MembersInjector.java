/*
 * Sets the service field of an already built interaction object, either from a held provider
 * through injectMembers or from a value passed straight to the static helper.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagTaskInteractor_MembersInjector implements MembersInjector<TagTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public TagTaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<TagTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new TagTaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(TagTaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package as its target.
   */
  public static void injectMentifiService(TagTaskInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
