/*
 * Supplies the goal screen's interactor through Dagger. get() takes a value from the
 * GoalInteractor provider, passes it to GoalModule.mInteractor, and rejects a null result.
 * create() builds the factory for a component, while proxyMInteractor calls the module method
 * directly and skips the null check.
 */
package com.lorrodex.mentifi.ui.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalModule_MInteractorFactory
    implements Factory<GoalContract.Interactor> {
  private final GoalModule module;

  private final Provider<GoalInteractor> interactorProvider;

  public GoalModule_MInteractorFactory(
      GoalModule module, Provider<GoalInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoalContract.Interactor get() {
    // The provider is asked again on every get(), and whether the same interactor comes back
    // depends on that provider or on a caching wrapper around this factory.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoalContract.Interactor> create(
      GoalModule module, Provider<GoalInteractor> interactorProvider) {
    return new GoalModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link GoalModule#mInteractor(GoalInteractor)}. */
  public static GoalContract.Interactor proxyMInteractor(
      GoalModule instance, GoalInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
