/*
 * Creates LoginInteractor objects for the dependency graph. get() builds a new instance and fills
 * its two service fields from the providers, while create wraps given providers in a factory.
 * Nothing is cached here, so every get() returns a fresh interactor.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<MentifiService> mentifiServiceProvider;

  public LoginInteractor_Factory(Provider<AuthService> authServiceProvider,
      Provider<MentifiService> mentifiServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public LoginInteractor get() {
    // The no-argument constructor leaves both services unset; the two inject calls below fill them
    // before the instance is returned.
    LoginInteractor instance = new LoginInteractor();
    LoginInteractor_MembersInjector.injectAuthService(instance, authServiceProvider.get());
    LoginInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<LoginInteractor> create(Provider<AuthService> authServiceProvider,
      Provider<MentifiService> mentifiServiceProvider) {
    return new LoginInteractor_Factory(authServiceProvider, mentifiServiceProvider);
  }

  /** Proxies {@link LoginInteractor#LoginInteractor()}. */
  public static LoginInteractor newLoginInteractor() {
    // Unlike get(), the instance returned here has no services set.
    return new LoginInteractor();
  }
}
