/*
 * Supplies EditProfileContract.Presenter by asking a Provider for an EditProfilePresenter and
 * passing it through the module's presenter method, which returns it unchanged. Each get call asks
 * the provider again.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_PresenterFactory implements Factory<EditProfileContract.Presenter> {
  private final EditProfileModule module;

  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileModule_PresenterFactory(EditProfileModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileContract.Presenter get() {
    // A null from the module method becomes a NullPointerException with this message, since the
    // @Provides method is not @Nullable.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileContract.Presenter> create(EditProfileModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link EditProfileModule#presenter(EditProfilePresenter)}.
   */
  public static EditProfileContract.Presenter proxyPresenter(EditProfileModule instance,
      EditProfilePresenter presenter) {
    // Calls the module method directly, skipping the null check that get applies.
    return instance.presenter(presenter);
  }
}
