/*
 * Joins two provided parts, the logging interceptor and the disk cache, into the OkHttpClient
 * through NetworkModule.okHttpClient. The cache provider in turn depends on the cache-directory
 * provider, so one get() here can trigger the whole chain from Context to Cache.
 */
package com.lorrodex.mentifi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the shared OkHttpClient from the logging interceptor and the cache, in the module method's
 * parameter order.
 */
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Asked on each get(), so it decides whether the client receives a shared or a new interceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Also asked on each get(); it supplies the Cache that Picasso later shares through this client.
   */
  private final Provider<Cache> cacheProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor is obtained before the cache. A
    // null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.okHttpClient(loggingInterceptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider);
  }
}
