/*
 * Adapts EditTaskModule.mInteractor to a Dagger Factory. get asks the provider for an
 * EditTaskInteractor, passes it through the module method, and turns a null result into a
 * NullPointerException with the given message. proxyMInteractor calls the module method directly
 * without that check.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTaskModule_MInteractorFactory implements Factory<EditTaskContract.Interactor> {
  private final EditTaskModule module;
  /**
   * Supplies the concrete interactor that mInteractor hands back as the contract type.
   */
  private final Provider<EditTaskInteractor> interactorProvider;

  public EditTaskModule_MInteractorFactory(EditTaskModule module,
      Provider<EditTaskInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditTaskContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditTaskContract.Interactor> create(EditTaskModule module,
      Provider<EditTaskInteractor> interactorProvider) {
    return new EditTaskModule_MInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link EditTaskModule#mInteractor(EditTaskInteractor)}.
   */
  public static EditTaskContract.Interactor proxyMInteractor(EditTaskModule instance,
      EditTaskInteractor editTaskInteractor) {
    return instance.mInteractor(editTaskInteractor);
  }
}
