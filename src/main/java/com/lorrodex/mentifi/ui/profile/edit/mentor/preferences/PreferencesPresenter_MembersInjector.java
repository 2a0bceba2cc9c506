/*
 * Fills the injected view and interactor fields of an existing PreferencesPresenter. injectMembers
 * pulls one value from each provider, view first, and writes them through the static setters.
 * PreferencesPresenter_Factory also calls those setters after it constructs a presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesPresenter_MembersInjector
    implements MembersInjector<PreferencesPresenter> {
  private final Provider<PreferencesContract.View> mViewProvider;

  private final Provider<PreferencesContract.Interactor> mInteractorProvider;

  public PreferencesPresenter_MembersInjector(
      Provider<PreferencesContract.View> mViewProvider,
      Provider<PreferencesContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<PreferencesPresenter> create(
      Provider<PreferencesContract.View> mViewProvider,
      Provider<PreferencesContract.Interactor> mInteractorProvider) {
    return new PreferencesPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(PreferencesPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(PreferencesPresenter instance, PreferencesContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(
      PreferencesPresenter instance, PreferencesContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
