/*
 * Dagger factory for MentifiValidation: one shared stateless factory instance, returned by create,
 * whose get() builds a new validator on every call.
 */
package com.lorrodex.mentifi.utils;

import dagger.internal.Factory;

public final class MentifiValidation_Factory implements Factory<MentifiValidation> {
  private static final MentifiValidation_Factory INSTANCE =
      new MentifiValidation_Factory();

  @Override
  public MentifiValidation get() {
    return new MentifiValidation();
  }

  public static Factory<MentifiValidation> create() {
    return INSTANCE;
  }
}
