/*
 * Supplies the goal screen's presenter through Dagger. get() takes a GoalPresenter from its
 * provider, passes it to GoalModule.mPresenter, and rejects a null result. create() wraps module
 * and provider, and proxyMPresenter calls the module method with no null check.
 */
package com.lorrodex.mentifi.ui.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalModule_MPresenterFactory
    implements Factory<GoalContract.Presenter> {
  private final GoalModule module;

  private final Provider<GoalPresenter> presenterProvider;

  public GoalModule_MPresenterFactory(
      GoalModule module, Provider<GoalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GoalContract.Presenter get() {
    // A null return from the module method fails here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoalContract.Presenter> create(
      GoalModule module, Provider<GoalPresenter> presenterProvider) {
    return new GoalModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GoalModule#mPresenter(GoalPresenter)}. */
  public static GoalContract.Presenter proxyMPresenter(
      GoalModule instance, GoalPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
