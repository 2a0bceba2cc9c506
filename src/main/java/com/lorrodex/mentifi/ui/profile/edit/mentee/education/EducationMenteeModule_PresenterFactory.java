/*
 * Supplies the contract's Presenter binding: get() obtains a concrete EducationMenteePresenter
 * from its provider, already carrying its view and interactor, and passes it through the module's
 * presenter method, which returns it unchanged. The static create and proxy methods expose the
 * same steps without an object of this class.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationMenteeModule_PresenterFactory
    implements Factory<EducationMenteeContract.Presenter> {
  private final EducationMenteeModule module;
  private final Provider<EducationMenteePresenter> presenterProvider;

  public EducationMenteeModule_PresenterFactory(
      EducationMenteeModule module, Provider<EducationMenteePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EducationMenteeContract.Presenter get() {
    // A null result throws NullPointerException with this message instead of being handed to the
    // consumer.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationMenteeContract.Presenter> create(
      EducationMenteeModule module, Provider<EducationMenteePresenter> presenterProvider) {
    return new EducationMenteeModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link EducationMenteeModule#presenter(EducationMenteePresenter)}. */
  public static EducationMenteeContract.Presenter proxyPresenter(
      EducationMenteeModule instance, EducationMenteePresenter presenter) {
    // Calls the module method directly, without the null check done in get().
    return instance.presenter(presenter);
  }
}
