/*
 * Hands out the view the module was built with and needs no provider. get throws if that view is
 * null, since the binding is not nullable, while proxyMView returns it unchecked.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OngoingTaskModule_MViewFactory implements Factory<OngoingTaskContract.View> {
  private final OngoingTaskModule module;

  public OngoingTaskModule_MViewFactory(OngoingTaskModule module) {
    this.module = module;
  }

  @Override
  public OngoingTaskContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OngoingTaskContract.View> create(OngoingTaskModule module) {
    return new OngoingTaskModule_MViewFactory(module);
  }

  public static OngoingTaskContract.View proxyMView(OngoingTaskModule instance) {
    return instance.mView();
  }
}
