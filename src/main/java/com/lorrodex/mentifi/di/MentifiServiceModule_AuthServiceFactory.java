/*
 * Adapts MentifiServiceModule.authService to the provider interface: get() fetches a Retrofit from
 * the supplied provider and passes it to the module.
 */
package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.network.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MentifiServiceModule_AuthServiceFactory implements Factory<AuthService> {
  private final MentifiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MentifiServiceModule_AuthServiceFactory(MentifiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // A null from the module becomes a NullPointerException with this message. In this component
    // the factory sits inside DoubleCheck, so this runs once.
    return Preconditions.checkNotNull(
        module.authService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(MentifiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MentifiServiceModule_AuthServiceFactory(module, retrofitProvider);
  }
}
