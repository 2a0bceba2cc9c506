package com.lorrodex.mentifi.ui.profile;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies this screen's view, and binds the contract interfaces to their concrete classes inside
 * ProfileScope.
 */
@Module
public class ProfileModule {
  private final ProfileContract.View mView;

  public ProfileModule(ProfileContract.View view) {
    mView = view;
  }

  @Provides
  @ProfileScope
  ProfileContract.View view() {
    return mView;
  }

  @Provides
  @ProfileScope
  ProfileContract.Interactor interactor(ProfileInteractor interactor) {
    return interactor;
  }

  @Provides
  @ProfileScope
  ProfileContract.Presenter presenter(ProfilePresenter presenter) {
    return presenter;
  }
}
