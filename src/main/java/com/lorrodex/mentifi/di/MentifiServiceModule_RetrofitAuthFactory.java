/*
 * Builds the auth Retrofit by pulling an OkHttpClient, a Gson and a base URL from three providers
 * and passing them to MentifiServiceModule.retrofitAuth; a null result fails with
 * NullPointerException.
 */
package com.lorrodex.mentifi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MentifiServiceModule_RetrofitAuthFactory implements Factory<Retrofit> {
  private final MentifiServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Despite its name, this field receives the auth base URL provider from the component, which is
   * what makes this the auth Retrofit.
   */
  private final Provider<String> baseUrlProvider;

  public MentifiServiceModule_RetrofitAuthFactory(MentifiServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are fetched in client, Gson, URL order, so with scoped providers the first call
    // may build the whole OkHttp chain.
    return Preconditions.checkNotNull(
        module.retrofitAuth(clientProvider.get(), gsonProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(MentifiServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new MentifiServiceModule_RetrofitAuthFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }
}
