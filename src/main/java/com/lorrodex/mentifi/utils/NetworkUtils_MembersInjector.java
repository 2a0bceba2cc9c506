/*
 * Dagger members injector that fills NetworkUtils.authService from a provider.
 */
package com.lorrodex.mentifi.utils;

import com.lorrodex.mentifi.network.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkUtils_MembersInjector implements MembersInjector<NetworkUtils> {
  private final Provider<AuthService> authServiceProvider;

  public NetworkUtils_MembersInjector(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<NetworkUtils> create(Provider<AuthService> authServiceProvider) {
    return new NetworkUtils_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(NetworkUtils instance) {
    // The provider is asked on each call, so each injected instance gets whatever the provider
    // returns at that moment.
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectAuthService(NetworkUtils instance, AuthService authService) {
    // This is a direct field write, so authService must stay non-private and NetworkUtils must
    // stay in this package.
    instance.authService = authService;
  }
}
