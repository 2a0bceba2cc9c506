/*
 * Exposes the View stored in an EditTaskModule as a Dagger Factory. get returns that same object
 * on every call and throws NullPointerException if the module was built with null. proxyMView
 * skips the check.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditTaskModule_MViewFactory implements Factory<EditTaskContract.View> {
  private final EditTaskModule module;

  public EditTaskModule_MViewFactory(EditTaskModule module) {
    this.module = module;
  }

  @Override
  public EditTaskContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditTaskContract.View> create(EditTaskModule module) {
    return new EditTaskModule_MViewFactory(module);
  }

  /**
   * Proxies {@link EditTaskModule#mView()}.
   */
  public static EditTaskContract.View proxyMView(EditTaskModule instance) {
    return instance.mView();
  }
}
