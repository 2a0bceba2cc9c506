/*
 * Provides the contract's Presenter by getting an EditGoalPresenter from the provider and passing
 * it through the module's mPresenter method. get() rejects a null result, and the static proxy
 * calls the module method directly with a presenter the caller supplies.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditGoalModule_MPresenterFactory
    implements Factory<EditGoalContract.Presenter> {
  private final EditGoalModule module;

  private final Provider<EditGoalPresenter> presenterProvider;

  public EditGoalModule_MPresenterFactory(
      EditGoalModule module, Provider<EditGoalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditGoalContract.Presenter get() {
    // Throws with this message if the module returns null, since the binding is not nullable.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGoalContract.Presenter> create(
      EditGoalModule module, Provider<EditGoalPresenter> presenterProvider) {
    return new EditGoalModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link EditGoalModule#mPresenter(EditGoalPresenter)}. */
  public static EditGoalContract.Presenter proxyMPresenter(
      EditGoalModule instance, EditGoalPresenter editGoalPresenter) {
    // Returns the module's result without the null check.
    return instance.mPresenter(editGoalPresenter);
  }
}
