/*
 * Provides the screen's SwitchAccountContract.View for Dagger by reading it from
 * SwitchAccountModule, where the view was passed in at construction.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchAccountModule_SwitchAccountViewFactory
    implements Factory<SwitchAccountContract.View> {
  private final SwitchAccountModule module;

  public SwitchAccountModule_SwitchAccountViewFactory(SwitchAccountModule module) {
    this.module = module;
  }

  @Override
  public SwitchAccountContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.switchAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.View> create(SwitchAccountModule module) {
    return new SwitchAccountModule_SwitchAccountViewFactory(module);
  }

  public static SwitchAccountContract.View proxySwitchAccountView(SwitchAccountModule instance) {
    return instance.switchAccountView();
  }
}
