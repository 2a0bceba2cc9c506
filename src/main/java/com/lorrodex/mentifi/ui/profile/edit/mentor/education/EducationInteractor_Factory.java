/*
 * Supplies EducationInteractor instances. get() builds a new instance on every call and then
 * injects MentifiService from its provider.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationInteractor_Factory implements Factory<EducationInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EducationInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EducationInteractor get() {
    EducationInteractor instance = new EducationInteractor();
    // Field injection happens after construction, so the constructor itself cannot use
    // mentifiService.
    EducationInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EducationInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new EducationInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link EducationInteractor#EducationInteractor()}. */
  public static EducationInteractor newEducationInteractor() {
    return new EducationInteractor();
  }
}
