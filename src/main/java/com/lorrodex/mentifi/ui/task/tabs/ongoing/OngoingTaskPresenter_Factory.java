/*
 * Creates an OngoingTaskPresenter and fills its view, interactor and validation fields from three
 * providers. Each get builds a new instance and calls the members injector's static setters in
 * that order, drawing one value from each provider. create only wraps the providers.
 * newOngoingTaskPresenter returns a bare instance whose fields are still null.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingTaskPresenter_Factory implements Factory<OngoingTaskPresenter> {
  private final Provider<OngoingTaskContract.View> mViewProvider;

  private final Provider<OngoingTaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public OngoingTaskPresenter_Factory(Provider<OngoingTaskContract.View> mViewProvider,
      Provider<OngoingTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public OngoingTaskPresenter get() {
    // The constructor takes no arguments, so every dependency arrives through the setters below
    // before the instance is returned.
    OngoingTaskPresenter instance = new OngoingTaskPresenter();
    OngoingTaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OngoingTaskPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    OngoingTaskPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<OngoingTaskPresenter> create(
      Provider<OngoingTaskContract.View> mViewProvider,
      Provider<OngoingTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new OngoingTaskPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  public static OngoingTaskPresenter newOngoingTaskPresenter() {
    return new OngoingTaskPresenter();
  }
}
