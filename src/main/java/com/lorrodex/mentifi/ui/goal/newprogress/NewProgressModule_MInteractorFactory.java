/*
 * Resolves the interactor binding by taking a concrete NewProgressInteractor from its provider,
 * passing it through the module method and refusing a null result.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProgressModule_MInteractorFactory
    implements Factory<NewProgressContract.Interactor> {
  private final NewProgressModule module;

  private final Provider<NewProgressInteractor> interactorProvider;

  public NewProgressModule_MInteractorFactory(
      NewProgressModule module, Provider<NewProgressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewProgressContract.Interactor get() {
    // If mInteractor returns null, checkNotNull throws with this message instead of handing null
    // to callers.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewProgressContract.Interactor> create(
      NewProgressModule module, Provider<NewProgressInteractor> interactorProvider) {
    return new NewProgressModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link NewProgressModule#mInteractor(NewProgressInteractor)}. */
  public static NewProgressContract.Interactor proxyMInteractor(
      NewProgressModule instance, NewProgressInteractor newProgressInteractor) {
    // Calls the module method directly, skipping both the provider and the null check.
    return instance.mInteractor(newProgressInteractor);
  }
}
