/*
 * Turns the cache directory from another provider into an OkHttp Cache by calling
 * NetworkModule.cache. The directory provider is the only dependency, and this class stores
 * neither the File nor the Cache.
 */
package com.lorrodex.mentifi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies the OkHttp disk cache over the cache directory.
 */
public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // The directory provider is asked first on each get(), and its File goes straight to
    // module.cache. A null Cache then throws NullPointerException.
    return Preconditions.checkNotNull(
        module.cache(cacheFileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<File> cacheFileProvider) {
    return new NetworkModule_CacheFactory(module, cacheFileProvider);
  }
}
