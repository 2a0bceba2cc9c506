/*
 * Supplies the LoginContract.Presenter binding by taking a LoginPresenter from its provider and
 * passing it to LoginModule.loginPresenter, returning that method's result.
 */
package com.lorrodex.mentifi.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginPresenterFactory
    implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginModule_LoginPresenterFactory(
      LoginModule module, Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // A null from the module method is rejected with a NullPointerException carrying this message
    // rather than returned.
    return Preconditions.checkNotNull(
        module.loginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Presenter> create(
      LoginModule module, Provider<LoginPresenter> presenterProvider) {
    return new LoginModule_LoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method directly with a presenter the caller already holds, with no provider
   * and no null check.
   */
  public static LoginContract.Presenter proxyLoginPresenter(
      LoginModule instance, LoginPresenter presenter) {
    return instance.loginPresenter(presenter);
  }
}
