/*
 * Produces the presenter binding: get obtains a concrete presenter, with its view and interactor
 * already injected, and returns it through the module method under its contract type.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaskModule_MPresenterFactory implements Factory<TagTaskContract.Presenter> {
  private final TagTaskModule module;

  private final Provider<TagTaskPresenter> presenterProvider;

  public TagTaskModule_MPresenterFactory(
      TagTaskModule module, Provider<TagTaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TagTaskContract.Presenter get() {
    // Throws with the given message if the module method yields null instead of returning it.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagTaskContract.Presenter> create(
      TagTaskModule module, Provider<TagTaskPresenter> presenterProvider) {
    return new TagTaskModule_MPresenterFactory(module, presenterProvider);
  }

  /**
   * Same call as get but without the null check.
   */
  public static TagTaskContract.Presenter proxyMPresenter(
      TagTaskModule instance, TagTaskPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
