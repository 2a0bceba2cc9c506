/*
 * Creates a NewProgressPresenter and fills its view and interactor fields from two providers, in
 * that order, before returning it.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProgressPresenter_Factory implements Factory<NewProgressPresenter> {
  private final Provider<NewProgressContract.View> mViewProvider;

  private final Provider<NewProgressInteractor> mNewProgressInteractorProvider;

  public NewProgressPresenter_Factory(
      Provider<NewProgressContract.View> mViewProvider,
      Provider<NewProgressInteractor> mNewProgressInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewProgressInteractorProvider = mNewProgressInteractorProvider;
  }

  @Override
  public NewProgressPresenter get() {
    // The constructor takes nothing, so both collaborators are set afterwards through the members
    // injector's static setters.
    NewProgressPresenter instance = new NewProgressPresenter();
    NewProgressPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    NewProgressPresenter_MembersInjector.injectMNewProgressInteractor(
        instance, mNewProgressInteractorProvider.get());
    return instance;
  }

  public static Factory<NewProgressPresenter> create(
      Provider<NewProgressContract.View> mViewProvider,
      Provider<NewProgressInteractor> mNewProgressInteractorProvider) {
    return new NewProgressPresenter_Factory(mViewProvider, mNewProgressInteractorProvider);
  }

  /**
   * Returns a presenter whose mView and mNewProgressInteractor are still null, so callers must set
   * both before addProgress or any listener callback.
   */
  public static NewProgressPresenter newNewProgressPresenter() {
    return new NewProgressPresenter();
  }
}
