/*
 * Provides the contract's Interactor by passing a concrete CompleteTaskInteractor from its
 * provider to the module's mInteractor method. get() rejects a null result with a
 * NullPointerException carrying the message shown. proxyMInteractor calls the module method
 * directly, without that check.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteTaskModule_MInteractorFactory implements Factory<CompleteTaskContract.Interactor> {
  private final CompleteTaskModule module;

  private final Provider<CompleteTaskInteractor> interactorProvider;

  public CompleteTaskModule_MInteractorFactory(
      CompleteTaskModule module, Provider<CompleteTaskInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CompleteTaskContract.Interactor get() {
    // Each get() asks the provider for an interactor again, so a new one is returned unless the
    // provider itself hands back a shared instance.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteTaskContract.Interactor> create(
      CompleteTaskModule module, Provider<CompleteTaskInteractor> interactorProvider) {
    return new CompleteTaskModule_MInteractorFactory(module, interactorProvider);
  }

  public static CompleteTaskContract.Interactor proxyMInteractor(
      CompleteTaskModule instance, CompleteTaskInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
