/*
 * Supplies Picasso by calling PicassoModule.picasso with a Context and an OkHttp3Downloader, taken
 * from two providers. The downloader provider leads back to the shared OkHttpClient, so this
 * factory sits at the end of the Context, cache, client and downloader chain.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Picasso over the Context and the OkHttp3 downloader.
 */
public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_PicassoFactory(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    // On each get() the Context is fetched first, then the downloader, and both go to the module.
    // This class keeps no Picasso, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.picasso(contextProvider.get(), okHttp3DownloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }
}
