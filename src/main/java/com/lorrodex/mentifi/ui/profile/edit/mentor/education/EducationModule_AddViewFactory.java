/*
 * Provides the View held by EducationModule. get() rejects a null from addView with a
 * NullPointerException, since the method is not @Nullable.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationModule_AddViewFactory implements Factory<EducationContract.View> {
  private final EducationModule module;

  public EducationModule_AddViewFactory(EducationModule module) {
    this.module = module;
  }

  @Override
  public EducationContract.View get() {
    return Preconditions.checkNotNull(
        module.addView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EducationContract.View> create(EducationModule module) {
    return new EducationModule_AddViewFactory(module);
  }

  /** Proxies {@link EducationModule#addView()}. */
  public static EducationContract.View proxyAddView(EducationModule instance) {
    return instance.addView();
  }
}
