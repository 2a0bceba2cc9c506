/*
 * Wraps MentifiServiceModule's gson method as a Dagger Factory; get() delegates to the module on
 * every call and holds no Gson of its own.
 */
package com.lorrodex.mentifi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson shared by both Retrofit instances.
 */
public final class MentifiServiceModule_GsonFactory implements Factory<Gson> {
  private final MentifiServiceModule module;

  public MentifiServiceModule_GsonFactory(MentifiServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The module's result is checked here, and a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(MentifiServiceModule module) {
    return new MentifiServiceModule_GsonFactory(module);
  }
}
