/*
 * Resolves the presenter binding: get pulls a NewProgressPresenter from its provider, passes it to
 * the module method and rejects a null result.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProgressModule_MPresenterFactory
    implements Factory<NewProgressContract.Presenter> {
  private final NewProgressModule module;

  private final Provider<NewProgressPresenter> presenterProvider;

  public NewProgressModule_MPresenterFactory(
      NewProgressModule module, Provider<NewProgressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewProgressContract.Presenter get() {
    // Each get asks the provider again, so whether callers share one presenter depends on that
    // provider's scoping; a null from mPresenter throws here.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewProgressContract.Presenter> create(
      NewProgressModule module, Provider<NewProgressPresenter> presenterProvider) {
    return new NewProgressModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link NewProgressModule#mPresenter(NewProgressPresenter)}. */
  public static NewProgressContract.Presenter proxyMPresenter(
      NewProgressModule instance, NewProgressPresenter presenter) {
    // Bypasses the null check and returns whatever the module method gives back.
    return instance.mPresenter(presenter);
  }
}
