/*
 * Exposes NetworkModule's logging interceptor to the graph. Its result feeds
 * NetworkModule_OkHttpClientFactory as the first argument of okHttpClient.
 */
package com.lorrodex.mentifi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the logging interceptor that the shared OkHttpClient adds.
 */
public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Delegates on every call without storing the result. A null interceptor throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }
}
