/*
 * Supplies the contract's Interactor binding: get() asks the provider for a concrete
 * EducationMenteeInteractor and passes it through the module's interactor method, which returns it
 * unchanged. The module and provider are fixed at construction, and the static create and proxy
 * methods offer the same steps without holding an object of this class.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationMenteeModule_InteractorFactory
    implements Factory<EducationMenteeContract.Interactor> {
  private final EducationMenteeModule module;
  private final Provider<EducationMenteeInteractor> interactorProvider;

  public EducationMenteeModule_InteractorFactory(
      EducationMenteeModule module, Provider<EducationMenteeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EducationMenteeContract.Interactor get() {
    // A null from the module method throws NullPointerException with this message instead of
    // passing a null dependency on.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationMenteeContract.Interactor> create(
      EducationMenteeModule module, Provider<EducationMenteeInteractor> interactorProvider) {
    return new EducationMenteeModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link EducationMenteeModule#interactor(EducationMenteeInteractor)}. */
  public static EducationMenteeContract.Interactor proxyInteractor(
      EducationMenteeModule instance, EducationMenteeInteractor interactor) {
    // Calls the module method directly, without the null check done in get().
    return instance.interactor(interactor);
  }
}
