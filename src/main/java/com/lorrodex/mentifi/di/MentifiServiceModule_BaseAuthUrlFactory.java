/*
 * Supplies the module's auth base URL string through the provider interface and rejects null with
 * NullPointerException; it has no inputs of its own.
 */
package com.lorrodex.mentifi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MentifiServiceModule_BaseAuthUrlFactory implements Factory<String> {
  private final MentifiServiceModule module;

  public MentifiServiceModule_BaseAuthUrlFactory(MentifiServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The value is whatever BASE_AUTH_URL held when the module was constructed.
    return Preconditions.checkNotNull(
        module.baseAuthUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MentifiServiceModule module) {
    return new MentifiServiceModule_BaseAuthUrlFactory(module);
  }
}
