/*
 * Supplies the screen's View by reading it from the module each time get is called; the module
 * returns the object it was built with.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ViewFactory implements Factory<EditProfileContract.View> {
  private final EditProfileModule module;

  public EditProfileModule_ViewFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileContract.View get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileContract.View> create(EditProfileModule module) {
    return new EditProfileModule_ViewFactory(module);
  }

  /**
   * Proxies {@link EditProfileModule#view()}.
   */
  public static EditProfileContract.View proxyView(EditProfileModule instance) {
    // Returns the module's View as is, with no null check, unlike get.
    return instance.view();
  }
}
