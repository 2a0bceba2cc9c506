/*
 * Supplies LoginContract.View by returning whatever LoginModule.loginView yields on each get call,
 * with no other dependencies.
 */
package com.lorrodex.mentifi.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_LoginViewFactory
    implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null from loginView is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.loginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_LoginViewFactory(module);
  }

  public static LoginContract.View proxyLoginView(LoginModule instance) {
    return instance.loginView();
  }
}
