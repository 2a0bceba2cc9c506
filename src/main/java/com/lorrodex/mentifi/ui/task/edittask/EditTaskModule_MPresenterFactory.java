/*
 * Adapts EditTaskModule.mPresenter to a Dagger Factory. get takes an EditTaskPresenter from the
 * provider, passes it through the module method, and throws NullPointerException if the result is
 * null. proxyMPresenter skips that check.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTaskModule_MPresenterFactory implements Factory<EditTaskContract.Presenter> {
  private final EditTaskModule module;
  private final Provider<EditTaskPresenter> presenterProvider;

  public EditTaskModule_MPresenterFactory(EditTaskModule module,
      Provider<EditTaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditTaskContract.Presenter get() {
    // Any injection of the presenter's fields happens inside presenterProvider, before the module
    // method sees the object.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditTaskContract.Presenter> create(EditTaskModule module,
      Provider<EditTaskPresenter> presenterProvider) {
    return new EditTaskModule_MPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link EditTaskModule#mPresenter(EditTaskPresenter)}.
   */
  public static EditTaskContract.Presenter proxyMPresenter(EditTaskModule instance,
      EditTaskPresenter editTaskPresenter) {
    return instance.mPresenter(editTaskPresenter);
  }
}
