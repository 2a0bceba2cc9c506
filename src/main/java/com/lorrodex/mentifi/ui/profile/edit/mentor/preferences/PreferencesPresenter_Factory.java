/*
 * Builds a PreferencesPresenter by calling its no-argument constructor and then setting the view
 * and interactor fields through PreferencesPresenter_MembersInjector's static setters. Each get
 * creates a new presenter and asks both providers again, so any reuse must come from whatever
 * wraps this factory.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesPresenter_Factory implements Factory<PreferencesPresenter> {
  private final Provider<PreferencesContract.View> mViewProvider;

  private final Provider<PreferencesContract.Interactor> mInteractorProvider;

  public PreferencesPresenter_Factory(
      Provider<PreferencesContract.View> mViewProvider,
      Provider<PreferencesContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // The fields are filled only after construction, so the presenter's constructor must not use
    // mView or mInteractor.
    PreferencesPresenter instance = newPreferencesPresenter();
    PreferencesPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    PreferencesPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<PreferencesPresenter> create(
      Provider<PreferencesContract.View> mViewProvider,
      Provider<PreferencesContract.Interactor> mInteractorProvider) {
    return new PreferencesPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  public static PreferencesPresenter newPreferencesPresenter() {
    return new PreferencesPresenter();
  }
}
