/*
 * Turns the module's interactor binding into a provider. get asks the ForgotInteractor provider
 * for an instance, hands it to the module method and fails on null. Without the DoubleCheck
 * wrapper in the component, every get would create a fresh interactor.
 */
package com.lorrodex.mentifi.ui.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotModule_LoginInteractorFactory implements Factory<ForgotContract.Interactor> {
  private final ForgotModule module;

  private final Provider<ForgotInteractor> interactorProvider;

  public ForgotModule_LoginInteractorFactory(
      ForgotModule module, Provider<ForgotInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.loginInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotContract.Interactor> create(
      ForgotModule module, Provider<ForgotInteractor> interactorProvider) {
    return new ForgotModule_LoginInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ForgotModule#loginInteractor(ForgotInteractor)}. */
  public static ForgotContract.Interactor proxyLoginInteractor(
      ForgotModule instance, ForgotInteractor interactor) {
    // Skips the null check done in get and uses the interactor supplied by the caller.
    return instance.loginInteractor(interactor);
  }
}
