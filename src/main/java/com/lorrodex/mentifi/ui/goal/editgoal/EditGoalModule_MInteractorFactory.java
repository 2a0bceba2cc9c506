/*
 * Provides the contract's Interactor by getting an EditGoalInteractor from the provider and
 * passing it through the module's mInteractor method. get() rejects a null result, and the static
 * proxy calls the module method directly with an interactor the caller already has.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditGoalModule_MInteractorFactory
    implements Factory<EditGoalContract.Interactor> {
  private final EditGoalModule module;

  private final Provider<EditGoalInteractor> interactorProvider;

  public EditGoalModule_MInteractorFactory(
      EditGoalModule module, Provider<EditGoalInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditGoalContract.Interactor get() {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGoalContract.Interactor> create(
      EditGoalModule module, Provider<EditGoalInteractor> interactorProvider) {
    return new EditGoalModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link EditGoalModule#mInteractor(EditGoalInteractor)}. */
  public static EditGoalContract.Interactor proxyMInteractor(
      EditGoalModule instance, EditGoalInteractor editGoalInteractor) {
    // No null check here, unlike get().
    return instance.mInteractor(editGoalInteractor);
  }
}
