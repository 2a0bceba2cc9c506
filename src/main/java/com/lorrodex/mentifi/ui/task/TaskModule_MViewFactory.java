/*
 * Supplies the task screen's View to Dagger straight from TaskModule.mView(), which takes no
 * dependencies; get() throws a NullPointerException if the module returns null.
 */
package com.lorrodex.mentifi.ui.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_MViewFactory implements Factory<TaskContract.View> {
  private final TaskModule module;

  public TaskModule_MViewFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.View> create(TaskModule module) {
    return new TaskModule_MViewFactory(module);
  }

  /** Proxies {@link TaskModule#mView()}. */
  public static TaskContract.View proxyMView(TaskModule instance) {
    // Returns whatever the module gives, null included, since no check is made here.
    return instance.mView();
  }
}
