/*
 * Obtains SharedPreferences by passing the Context from its provider to
 * SharedPreferenceModule.sharedPreferences. The Context comes from the same kind of provider that
 * ContextModule_ContextFactory fills.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences of the Context.
 */
public final class SharedPreferenceModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferenceModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_SharedPreferencesFactory(SharedPreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched fresh on every call, and this class stores no preferences object. A
    // null from the module throws NullPointerException with this message instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(
        module.sharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(SharedPreferenceModule module, Provider<Context> contextProvider) {
    return new SharedPreferenceModule_SharedPreferencesFactory(module, contextProvider);
  }
}
