/*
 * Fills the view and interactor fields of an existing NewProgressPresenter, either through
 * injectMembers with the stored providers or through the static setters with explicit values.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProgressPresenter_MembersInjector
    implements MembersInjector<NewProgressPresenter> {
  private final Provider<NewProgressContract.View> mViewProvider;

  private final Provider<NewProgressInteractor> mNewProgressInteractorProvider;

  public NewProgressPresenter_MembersInjector(
      Provider<NewProgressContract.View> mViewProvider,
      Provider<NewProgressInteractor> mNewProgressInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewProgressInteractorProvider = mNewProgressInteractorProvider;
  }

  public static MembersInjector<NewProgressPresenter> create(
      Provider<NewProgressContract.View> mViewProvider,
      Provider<NewProgressInteractor> mNewProgressInteractorProvider) {
    return new NewProgressPresenter_MembersInjector(mViewProvider, mNewProgressInteractorProvider);
  }

  @Override
  public void injectMembers(NewProgressPresenter instance) {
    // Each provider is queried once per call; the view is set before the interactor, though
    // neither setter depends on the other.
    injectMView(instance, mViewProvider.get());
    injectMNewProgressInteractor(instance, mNewProgressInteractorProvider.get());
  }

  public static void injectMView(
      NewProgressPresenter instance, NewProgressContract.View mView) {
    // The fields are assigned directly, so they must stay visible within the package for these
    // setters to compile.
    instance.mView = mView;
  }

  public static void injectMNewProgressInteractor(
      NewProgressPresenter instance, NewProgressInteractor mNewProgressInteractor) {
    instance.mNewProgressInteractor = mNewProgressInteractor;
  }
}
