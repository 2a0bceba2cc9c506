/*
 * Sets the two network service fields of an existing LoginInteractor from Dagger providers. A
 * caller builds the injector with create or the constructor, then injectMembers takes one value
 * from each provider and writes it straight into the package-visible fields. The static inject
 * methods do the same assignment with values obtained elsewhere.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInteractor_MembersInjector implements MembersInjector<LoginInteractor> {

  private final Provider<AuthService> authServiceProvider;

  private final Provider<MentifiService> mentifiServiceProvider;

  public LoginInteractor_MembersInjector(
      Provider<AuthService> authServiceProvider,
      Provider<MentifiService> mentifiServiceProvider) {

    this.authServiceProvider = authServiceProvider;
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<LoginInteractor> create(
      Provider<AuthService> authServiceProvider,
      Provider<MentifiService> mentifiServiceProvider) {
    return new LoginInteractor_MembersInjector(authServiceProvider, mentifiServiceProvider);
  }

  @Override
  public void injectMembers(LoginInteractor instance) {

    // Each call asks the providers again, so whether the same service instance is reused depends
    // on the providers' scope, not on this class.
    injectAuthService(instance, authServiceProvider.get());
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectAuthService(LoginInteractor instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectMentifiService(LoginInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
