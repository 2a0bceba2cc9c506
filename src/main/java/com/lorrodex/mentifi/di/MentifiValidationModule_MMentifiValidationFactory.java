package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the provider for a MentifiValidation and hands it through the module. It rejects null so a
 * missing instance fails at once.
 */
public final class MentifiValidationModule_MMentifiValidationFactory implements Factory<MentifiValidation> {
  private final MentifiValidationModule module;

  private final Provider<MentifiValidation> validationProvider;

  public MentifiValidationModule_MMentifiValidationFactory(MentifiValidationModule module,
      Provider<MentifiValidation> validationProvider) {
    this.module = module;
    this.validationProvider = validationProvider;
  }

  @Override
  public MentifiValidation get() {
    return Preconditions.checkNotNull(
        module.mMentifiValidation(validationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MentifiValidation> create(MentifiValidationModule module,
      Provider<MentifiValidation> validationProvider) {
    return new MentifiValidationModule_MMentifiValidationFactory(module, validationProvider);
  }
}
