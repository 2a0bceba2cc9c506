/*
 * Sets LoginActivity's presenter field. injectMembers pulls one presenter from the provider it was
 * created with and stores it, while the static injectMPresenter stores a presenter the caller
 * already holds.
 */
package com.lorrodex.mentifi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements
    MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get() once per activity, so a scoped provider yields a shared presenter and an
    // unscoped one a fresh presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance,
      LoginContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
