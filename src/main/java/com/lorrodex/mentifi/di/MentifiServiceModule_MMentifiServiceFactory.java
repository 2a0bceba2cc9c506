/*
 * Turns the Retrofit from its provider into a MentifiService by calling the module on each get();
 * the component feeds it the provider for the "retrofit" binding, not the auth one.
 */
package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MentifiServiceModule_MMentifiServiceFactory implements Factory<MentifiService> {
  private final MentifiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MentifiServiceModule_MMentifiServiceFactory(MentifiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MentifiService get() {
    // Without the caching wrapper the component adds, each call would create a new proxy over the
    // same cached Retrofit.
    return Preconditions.checkNotNull(
        module.mMentifiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MentifiService> create(MentifiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MentifiServiceModule_MMentifiServiceFactory(module, retrofitProvider);
  }
}
