/*
 * Dagger factory that resolves NewTaskContract.Interactor by passing a NewTaskInteractor from its
 * provider through NewTaskModule.mInteractor. get turns a null result into a NullPointerException
 * with the message shown, because the binding is not @Nullable. proxyMInteractor calls the same
 * module method without that check.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTaskModule_MInteractorFactory implements Factory<NewTaskContract.Interactor> {
  private final NewTaskModule module;

  private final Provider<NewTaskInteractor> mInteractorProvider;

  public NewTaskModule_MInteractorFactory(
      NewTaskModule module, Provider<NewTaskInteractor> mInteractorProvider) {
    this.module = module;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public NewTaskContract.Interactor get() {
    // A new NewTaskInteractor is requested from the provider on every get, before the module
    // method sees it.
    return Preconditions.checkNotNull(
        module.mInteractor(mInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTaskContract.Interactor> create(
      NewTaskModule module, Provider<NewTaskInteractor> mInteractorProvider) {
    return new NewTaskModule_MInteractorFactory(module, mInteractorProvider);
  }

  public static NewTaskContract.Interactor proxyMInteractor(
      NewTaskModule instance, NewTaskInteractor mInteractor) {
    return instance.mInteractor(mInteractor);
  }
}
