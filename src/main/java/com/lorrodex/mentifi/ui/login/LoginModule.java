package com.lorrodex.mentifi.ui.login;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies this screen's view, and binds the contract interfaces to their concrete classes inside
 * LoginScope.
 */
@Module
public class LoginModule {
  private final LoginContract.View mView;

  public LoginModule(LoginContract.View view) {
    mView = view;
  }

  @Provides
  @LoginScope
  LoginContract.View loginView() {
    return mView;
  }

  @Provides
  @LoginScope
  LoginContract.Interactor loginInteractor(LoginInteractor interactor) {
    return interactor;
  }

  @Provides
  @LoginScope
  LoginContract.Presenter loginPresenter(LoginPresenter presenter) {
    return presenter;
  }
}
