/*
 * Supplies the education screen's Presenter to Dagger. Each get() takes an EducationPresenter from
 * the provider and passes it through EducationModule.presenter, which decides the object exposed
 * under the EducationContract.Presenter interface. A null result fails at once with a
 * NullPointerException and never reaches the graph.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationModule_PresenterFactory implements Factory<EducationContract.Presenter> {
  private final EducationModule module;

  private final Provider<EducationPresenter> presenterProvider;

  public EducationModule_PresenterFactory(
      EducationModule module, Provider<EducationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EducationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationContract.Presenter> create(
      EducationModule module, Provider<EducationPresenter> presenterProvider) {
    return new EducationModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method directly with a presenter the caller already holds. This skips both
   * the provider and the null check that get() performs.
   */
  public static EducationContract.Presenter proxyPresenter(
      EducationModule instance, EducationPresenter presenter) {
    return instance.presenter(presenter);
  }
}
