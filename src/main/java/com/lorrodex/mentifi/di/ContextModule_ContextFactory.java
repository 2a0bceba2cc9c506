/*
 * Wraps ContextModule's context method as a Dagger Factory, so the graph obtains the Context
 * through get(); the factory keeps only the module and asks it again on every call.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context held by the module and rejects null.
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }
}
