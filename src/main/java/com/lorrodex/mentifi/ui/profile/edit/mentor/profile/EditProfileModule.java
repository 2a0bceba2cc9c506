/*
 * Dagger module for the edit-profile screen: it hands out the View passed to its constructor and
 * binds the Interactor and Presenter contracts to their concrete classes, all three under
 * EditProfileScope.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.Provides;

@dagger.Module
public class EditProfileModule {

  private final EditProfileContract.View view;

  public EditProfileModule(EditProfileContract.View view) {
    this.view = view;
  }

  @EditProfileScope
  @Provides
  EditProfileContract.View view() {
    return view;
  }

  @EditProfileScope
  @Provides
  EditProfileContract.Interactor interactor(EditProfileInteractor interactor) {
    return interactor;
  }

  @EditProfileScope
  @Provides
  EditProfileContract.Presenter presenter(EditProfilePresenter presenter) {
    return presenter;
  }
}
