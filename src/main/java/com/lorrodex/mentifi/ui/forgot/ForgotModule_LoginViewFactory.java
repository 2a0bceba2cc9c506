/*
 * Provides the view stored in the module, returning the same object on every get and throwing if
 * the module was built with null.
 */
package com.lorrodex.mentifi.ui.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotModule_LoginViewFactory implements Factory<ForgotContract.View> {
  private final ForgotModule module;

  public ForgotModule_LoginViewFactory(ForgotModule module) {
    this.module = module;
  }

  @Override
  public ForgotContract.View get() {
    return Preconditions.checkNotNull(
        module.loginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotContract.View> create(ForgotModule module) {
    return new ForgotModule_LoginViewFactory(module);
  }

  /** Proxies {@link ForgotModule#loginView()}. */
  public static ForgotContract.View proxyLoginView(ForgotModule instance) {
    // Returns the module's view without checking it for null.
    return instance.loginView();
  }
}
