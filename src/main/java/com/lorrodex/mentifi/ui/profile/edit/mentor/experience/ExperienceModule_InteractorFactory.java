/*
 * Dagger Factory that provides ExperienceContract.Interactor by taking an ExperienceInteractor
 * from its provider and passing it through ExperienceModule.interactor. The module instance is
 * fixed when the factory is created. The result must not be null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceModule_InteractorFactory implements Factory<ExperienceContract.Interactor> {
  private final ExperienceModule module;

  private final Provider<ExperienceInteractor> interactorProvider;

  public ExperienceModule_InteractorFactory(ExperienceModule module,
      Provider<ExperienceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExperienceContract.Interactor get() {
    // The module method is not marked @Nullable, so a null result throws here with this message
    // instead of being handed on.
    return Preconditions.checkNotNull(module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperienceContract.Interactor> create(ExperienceModule module,
      Provider<ExperienceInteractor> interactorProvider) {
    return new ExperienceModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ExperienceModule#interactor(ExperienceInteractor)}. */
  public static ExperienceContract.Interactor proxyInteractor(ExperienceModule instance,
      ExperienceInteractor interactor) {
    // Calls the module method directly with a given interactor, with no null check and no
    // provider.
    return instance.interactor(interactor);
  }
}
