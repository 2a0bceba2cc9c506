/*
 * Provides the Interactor by passing an EducationInteractor from its provider through
 * EducationModule.interactor. get() throws a NullPointerException if the module returns null, and
 * scoping to a single instance is left to whoever wraps this factory.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationModule_InteractorFactory implements Factory<EducationContract.Interactor> {
  private final EducationModule module;
  private final Provider<EducationInteractor> interactorProvider;

  public EducationModule_InteractorFactory(EducationModule module, Provider<EducationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EducationContract.Interactor get() {
    // Pulls the concrete interactor on every call, so without scoping each get() would build a new
    // one.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationContract.Interactor> create(EducationModule module, Provider<EducationInteractor> interactorProvider) {
    return new EducationModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link EducationModule#interactor(EducationInteractor)}. */
  public static EducationContract.Interactor proxyInteractor(EducationModule instance, EducationInteractor interactor) {
    return instance.interactor(interactor);
  }
}
