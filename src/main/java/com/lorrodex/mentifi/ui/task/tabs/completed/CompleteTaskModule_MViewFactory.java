/*
 * Returns the view held by a CompleteTaskModule, so the graph can supply that existing view
 * wherever CompleteTaskContract.View is needed. get() throws a NullPointerException if the module
 * was built with a null view, and proxyMView skips that check.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteTaskModule_MViewFactory implements Factory<CompleteTaskContract.View> {
  private final CompleteTaskModule module;

  public CompleteTaskModule_MViewFactory(CompleteTaskModule module) {
    this.module = module;
  }

  @Override
  public CompleteTaskContract.View get() {
    return Preconditions.checkNotNull(module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteTaskContract.View> create(CompleteTaskModule module) {
    return new CompleteTaskModule_MViewFactory(module);
  }

  public static CompleteTaskContract.View proxyMView(CompleteTaskModule instance) {
    return instance.mView();
  }
}
