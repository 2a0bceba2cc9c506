/*
 * Hands out the view held by a NewProgressModule and throws if the module's stored view is null.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewProgressModule_MViewFactory implements Factory<NewProgressContract.View> {
  private final NewProgressModule module;

  public NewProgressModule_MViewFactory(NewProgressModule module) {
    this.module = module;
  }

  @Override
  public NewProgressContract.View get() {
    // mView takes no dependencies, so this factory needs only the module itself.
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewProgressContract.View> create(NewProgressModule module) {
    return new NewProgressModule_MViewFactory(module);
  }

  /** Proxies {@link NewProgressModule#mView()}. */
  public static NewProgressContract.View proxyMView(NewProgressModule instance) {
    return instance.mView();
  }
}
