/*
 * Supplies the task screen's Presenter to Dagger: each get() asks the provider for a
 * TaskPresenter, passes it through TaskModule.mPresenter, and throws a NullPointerException if the
 * module returns null.
 */
package com.lorrodex.mentifi.ui.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_MPresenterFactory implements Factory<TaskContract.Presenter> {
  private final TaskModule module;

  private final Provider<TaskPresenter> presenterProvider;

  public TaskModule_MPresenterFactory(
      TaskModule module, Provider<TaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskContract.Presenter get() {
    // Whether repeated calls share one presenter depends on the provider passed in, since nothing
    // is cached here.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.Presenter> create(
      TaskModule module, Provider<TaskPresenter> presenterProvider) {
    return new TaskModule_MPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link TaskModule#mPresenter}. */
  public static TaskContract.Presenter proxyMPresenter(
      TaskModule instance, TaskPresenter presenter) {
    // Skips the null check that get() applies.
    return instance.mPresenter(presenter);
  }
}
