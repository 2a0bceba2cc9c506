/*
 * Wraps MentifiServiceModule's baseUrl method as a Dagger Factory; each get() asks the module
 * again, and this class stores no URL itself.
 */
package com.lorrodex.mentifi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the main API base URL and rejects null.
 */
public final class MentifiServiceModule_BaseUrlFactory implements Factory<String> {
  private final MentifiServiceModule module;

  public MentifiServiceModule_BaseUrlFactory(MentifiServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL throws NullPointerException with this message, so Retrofit is never built from a
    // null base.
    return Preconditions.checkNotNull(
        module.baseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MentifiServiceModule module) {
    return new MentifiServiceModule_BaseUrlFactory(module);
  }
}
