/*
 * Supplies the contract's View binding; each get() returns the single view object stored in the
 * module, so every call yields the same instance.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationMenteeModule_ViewFactory
    implements Factory<EducationMenteeContract.View> {
  private final EducationMenteeModule module;

  public EducationMenteeModule_ViewFactory(final EducationMenteeModule module) {
    this.module = module;
  }

  @Override
  public EducationMenteeContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationMenteeContract.View> create(EducationMenteeModule module) {
    return new EducationMenteeModule_ViewFactory(module);
  }

  /** Proxies {@link EducationMenteeModule#view()}. */
  public static EducationMenteeContract.View proxyView(EducationMenteeModule instance) {
    return instance.view();
  }
}
