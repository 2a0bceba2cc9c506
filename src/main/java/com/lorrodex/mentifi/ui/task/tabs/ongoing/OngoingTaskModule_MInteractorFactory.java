/*
 * Provides the contract-typed interactor by passing the concrete interactor from its provider
 * through the module's mInteractor method. Because that binding is not marked nullable, a null
 * result makes get throw with the given message. proxyMInteractor calls the module method
 * directly, without that check.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OngoingTaskModule_MInteractorFactory implements Factory<OngoingTaskContract.Interactor> {
  private final OngoingTaskModule module;

  private final Provider<OngoingTaskInteractor> interactorProvider;

  public OngoingTaskModule_MInteractorFactory(OngoingTaskModule module,
      Provider<OngoingTaskInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OngoingTaskContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OngoingTaskContract.Interactor> create(OngoingTaskModule module,
      Provider<OngoingTaskInteractor> interactorProvider) {
    return new OngoingTaskModule_MInteractorFactory(module, interactorProvider);
  }

  public static OngoingTaskContract.Interactor proxyMInteractor(OngoingTaskModule instance,
      OngoingTaskInteractor ongoingTaskInteractor) {
    return instance.mInteractor(ongoingTaskInteractor);
  }
}
