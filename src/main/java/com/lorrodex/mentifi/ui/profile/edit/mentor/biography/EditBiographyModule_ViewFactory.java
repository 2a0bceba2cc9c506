/*
 * Provides the view contract from the view stored in the module, and throws NullPointerException
 * if the module holds null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBiographyModule_ViewFactory implements Factory<EditBiographyContract.View> {
  private final EditBiographyModule module;

  public EditBiographyModule_ViewFactory(EditBiographyModule module) {
    this.module = module;
  }

  @Override
  public EditBiographyContract.View get() {
    // The module stores whatever the activity passed in, so a null view is caught here.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditBiographyContract.View> create(EditBiographyModule module) {
    return new EditBiographyModule_ViewFactory(module);
  }

  /** Proxies {@link EditBiographyModule#view()}. */
  public static EditBiographyContract.View proxyView(EditBiographyModule instance) {
    // Returns the module's view directly and skips the null check.
    return instance.view();
  }
}
