/*
 * Exposes MentifiValidationModule's provider method through the factory interface, with a static
 * create for wiring.
 */
package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a MentifiValidation. It rejects null so a missing instance fails at once.
 */
public final class MentifiValidationModule_MMentifiValidationFactory implements Factory<MentifiValidation> {
  private final MentifiValidationModule module;

  public MentifiValidationModule_MMentifiValidationFactory(MentifiValidationModule module) {
    this.module = module;
  }

  @Override
  public MentifiValidation get() {
    // The module method constructs a new MentifiValidation on every call, so this factory alone
    // gives a fresh instance per get(); sharing needs a caching wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.mMentifiValidation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MentifiValidation> create(MentifiValidationModule module) {
    return new MentifiValidationModule_MMentifiValidationFactory(module);
  }
}
