/*
 * Provider for the view interface. Each get reads the view from EditAddressModule and rejects
 * null. Because the module returns the object passed to its constructor, a module built with a
 * null view fails here on the first request.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressModule_ViewFactory implements Factory<EditAddressContract.View> {
  private final EditAddressModule module;

  public EditAddressModule_ViewFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public EditAddressContract.View get() {
    return Preconditions.checkNotNull(module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAddressContract.View> create(EditAddressModule module) {
    return new EditAddressModule_ViewFactory(module);
  }

  /** Proxies {@link EditAddressModule#view()}. */
  public static EditAddressContract.View proxyView(EditAddressModule instance) {
    return instance.view();
  }
}
