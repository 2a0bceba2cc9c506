/*
 * Hands the shared OkHttpClient from its provider to PicassoModule to make Picasso's downloader,
 * so image requests go through the same cache, logging interceptor and authenticator as the API
 * calls.
 */
package com.lorrodex.mentifi.di;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_OkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoModule_OkHttp3DownloaderFactory(PicassoModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // A null downloader from the module fails here with NullPointerException rather than later
    // inside Picasso.
    return Preconditions.checkNotNull(
        module.okHttp3Downloader(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttp3Downloader> create(PicassoModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_OkHttp3DownloaderFactory(module, clientProvider);
  }
}
