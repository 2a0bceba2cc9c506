/*
 * Supplies the LoginContract.Interactor binding by taking a LoginInteractor from its provider and
 * passing it to LoginModule.loginInteractor, whose result is what callers receive.
 */
package com.lorrodex.mentifi.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginInteractorFactory
    implements Factory<LoginContract.Interactor> {
  private final LoginModule module;

  private final Provider<LoginInteractor> interactorProvider;

  public LoginModule_LoginInteractorFactory(
      LoginModule module, Provider<LoginInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginContract.Interactor get() {
    // A null from the module method fails here with a NullPointerException carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(
        module.loginInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Interactor> create(
      LoginModule module, Provider<LoginInteractor> interactorProvider) {
    return new LoginModule_LoginInteractorFactory(module, interactorProvider);
  }

  /**
   * Calls the module method directly with an interactor the caller already holds, with no provider
   * and no null check.
   */
  public static LoginContract.Interactor proxyLoginInteractor(
      LoginModule instance, LoginInteractor interactor) {
    return instance.loginInteractor(interactor);
  }
}
