/*
 * Supplies the NewGoalContract.Interactor binding. It takes a NewGoalInteractor from its provider
 * and passes it through the module's mInteractor method, which returns it unchanged. get rejects a
 * null result, but the static proxy calls the module method directly with no check.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGoalModule_MInteractorFactory implements Factory<NewGoalContract.Interactor> {
  private final NewGoalModule module;

  private final Provider<NewGoalInteractor> interactorProvider;

  public NewGoalModule_MInteractorFactory(
      NewGoalModule module, Provider<NewGoalInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewGoalContract.Interactor get() {
    // A null here throws NullPointerException with this message, because the module method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewGoalContract.Interactor> create(
      NewGoalModule module, Provider<NewGoalInteractor> interactorProvider) {
    return new NewGoalModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link NewGoalModule#mInteractor(NewGoalInteractor)}. */
  public static NewGoalContract.Interactor proxyMInteractor(
      NewGoalModule instance, NewGoalInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
