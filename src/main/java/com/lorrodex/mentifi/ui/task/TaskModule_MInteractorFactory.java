/*
 * Supplies the task screen's Interactor to Dagger: each get() asks the provider for a
 * TaskInteractor, passes it through TaskModule.mInteractor, and throws a NullPointerException with
 * the message below if the module returns null.
 */
package com.lorrodex.mentifi.ui.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_MInteractorFactory implements Factory<TaskContract.Interactor> {
  private final TaskModule module;

  private final Provider<TaskInteractor> interactorProvider;

  public TaskModule_MInteractorFactory(
      TaskModule module, Provider<TaskInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TaskContract.Interactor get() {
    // This factory keeps no instance of its own, so every call requests a TaskInteractor again and
    // shares one only if the provider passed in caches it.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.Interactor> create(
      TaskModule module, Provider<TaskInteractor> interactorProvider) {
    return new TaskModule_MInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link TaskModule#mInteractor}. */
  public static TaskContract.Interactor proxyMInteractor(
      TaskModule instance, TaskInteractor interactor) {
    // Calls the module directly, without the null check that get() applies.
    return instance.mInteractor(interactor);
  }
}
