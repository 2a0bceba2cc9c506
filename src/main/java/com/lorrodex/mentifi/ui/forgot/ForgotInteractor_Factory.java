/*
 * Creates a new ForgotInteractor on every get, fetching the auth service from its provider each
 * time; no instance is kept here.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.network.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotInteractor_Factory implements Factory<ForgotInteractor> {
  private final Provider<AuthService> authServiceProvider;

  public ForgotInteractor_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ForgotInteractor get() {
    // Any reuse comes from the DoubleCheck wrapper placed around this factory by the component.
    return new ForgotInteractor(authServiceProvider.get());
  }

  public static Factory<ForgotInteractor> create(Provider<AuthService> authServiceProvider) {
    return new ForgotInteractor_Factory(authServiceProvider);
  }
}
