/*
 * Builds a new EducationMenteeInteractor on each get() call and then sets its mentifiService field
 * from the stored provider. It keeps no instance itself, so any reuse of the result comes from the
 * component that calls it.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationMenteeInteractor_Factory implements Factory<EducationMenteeInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EducationMenteeInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EducationMenteeInteractor get() {
    EducationMenteeInteractor instance = new EducationMenteeInteractor();
    // The constructor takes no arguments, so the service can only arrive through this field write
    // after construction.
    EducationMenteeInteractor_MembersInjector.injectMentifiService(
        instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EducationMenteeInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EducationMenteeInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link EducationMenteeInteractor#EducationMenteeInteractor()}. */
  public static EducationMenteeInteractor newEducationMenteeInteractor() {
    // Returns an instance with no service set; its methods fail until mentifiService is injected.
    return new EducationMenteeInteractor();
  }
}
