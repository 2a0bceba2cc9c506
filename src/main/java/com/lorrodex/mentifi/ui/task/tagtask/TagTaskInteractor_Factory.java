/*
 * Builds a new interaction object on every get call, then sets its service field from the supplied
 * provider before handing it out.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagTaskInteractor_Factory implements Factory<TagTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public TagTaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public TagTaskInteractor get() {
    TagTaskInteractor instance = new TagTaskInteractor();
    // Injection has to follow construction because the class offers only a no-argument constructor
    // and takes the service through a field.
    TagTaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<TagTaskInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new TagTaskInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an object whose service field is still unset.
   */
  public static TagTaskInteractor newTagTaskInteractor() {
    return new TagTaskInteractor();
  }
}
