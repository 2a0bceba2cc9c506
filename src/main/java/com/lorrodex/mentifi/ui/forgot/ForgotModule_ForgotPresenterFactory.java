/*
 * Adapts the module's presenter binding to a provider. Each get builds a ForgotPresenter through
 * the given provider, passes it through the module method and rejects a null result. The component
 * wraps this factory in DoubleCheck, so the build runs once per component.
 */
package com.lorrodex.mentifi.ui.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotModule_ForgotPresenterFactory implements Factory<ForgotContract.Presenter> {
  private final ForgotModule module;

  private final Provider<ForgotPresenter> presenterProvider;

  public ForgotModule_ForgotPresenterFactory(
      ForgotModule module, Provider<ForgotPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.forgotPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotContract.Presenter> create(
      ForgotModule module, Provider<ForgotPresenter> presenterProvider) {
    return new ForgotModule_ForgotPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ForgotModule#forgotPresenter(ForgotPresenter)}. */
  public static ForgotContract.Presenter proxyForgotPresenter(
      ForgotModule instance, ForgotPresenter presenter) {
    // Calls the module method directly, without the null check that get performs.
    return instance.forgotPresenter(presenter);
  }
}
