/*
 * Produces the interactor binding by getting a concrete instance from its provider and passing it
 * through the module method, which returns it unchanged under the contract type.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaskModule_MInteractorFactory implements Factory<TagTaskContract.Interactor> {
  private final TagTaskModule module;

  private final Provider<TagTaskInteractor> interactorProvider;

  public TagTaskModule_MInteractorFactory(
      TagTaskModule module, Provider<TagTaskInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TagTaskContract.Interactor get() {
    // A null from the module method throws here with the given message, rather than letting a null
    // interactor reach the presenter's field.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagTaskContract.Interactor> create(
      TagTaskModule module, Provider<TagTaskInteractor> interactorProvider) {
    return new TagTaskModule_MInteractorFactory(module, interactorProvider);
  }

  /**
   * Same call as get but without the null check.
   */
  public static TagTaskContract.Interactor proxyMInteractor(
      TagTaskModule instance, TagTaskInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
