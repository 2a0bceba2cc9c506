/*
 * Supplies EditProfileContract.Interactor by asking a Provider for an EditProfileInteractor and
 * passing it through the module's interactor method, which returns it unchanged. Each get call
 * asks the provider again, and create is the static entry point for building this factory.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_InteractorFactory implements Factory<EditProfileContract.Interactor> {
  private final EditProfileModule module;

  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfileModule_InteractorFactory(EditProfileModule module,
      Provider<EditProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileContract.Interactor get() {
    // checkNotNull throws NullPointerException carrying this message if the module method returns
    // null, because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileContract.Interactor> create(EditProfileModule module,
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfileModule_InteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link EditProfileModule#interactor(EditProfileInteractor)}.
   */
  public static EditProfileContract.Interactor proxyInteractor(EditProfileModule instance,
      EditProfileInteractor presenter) {
    // Unlike get, this returns whatever the module method gives, with no null check.
    return instance.interactor(presenter);
  }
}
