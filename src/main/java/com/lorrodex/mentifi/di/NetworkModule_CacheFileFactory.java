/*
 * Resolves the HTTP cache directory by passing the Context from its provider to
 * NetworkModule.cacheFile. The File it returns feeds NetworkModule_CacheFactory, so this runs
 * before the Cache is built.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies the HTTP cache directory under the Context's cache dir.
 */
public final class NetworkModule_CacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_CacheFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // A fresh Context is fetched from the provider on every call. If the module returns no File, a
    // NullPointerException with this message stops the chain before a Cache is made.
    return Preconditions.checkNotNull(
        module.cacheFile(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_CacheFileFactory(module, contextProvider);
  }
}
