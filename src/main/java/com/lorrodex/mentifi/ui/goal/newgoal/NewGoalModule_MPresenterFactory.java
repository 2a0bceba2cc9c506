/*
 * Supplies the NewGoalContract.Presenter binding. It takes a NewGoalPresenter from its provider
 * and passes it through the module's mPresenter method, which returns it unchanged. get rejects a
 * null result, and the static proxy skips that check.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGoalModule_MPresenterFactory implements Factory<NewGoalContract.Presenter> {
  private final NewGoalModule module;

  private final Provider<NewGoalPresenter> presenterProvider;

  public NewGoalModule_MPresenterFactory(
      NewGoalModule module, Provider<NewGoalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewGoalContract.Presenter get() {
    // A null here throws NullPointerException with this message, since mPresenter is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewGoalContract.Presenter> create(
      NewGoalModule module, Provider<NewGoalPresenter> presenterProvider) {
    return new NewGoalModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link NewGoalModule#mPresenter(NewGoalPresenter)}. */
  public static NewGoalContract.Presenter proxyMPresenter(
      NewGoalModule instance, NewGoalPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
