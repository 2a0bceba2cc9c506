/*
 * Dagger module that supplies the fragment as the view and binds the contract interfaces to
 * GoalInteractor and GoalPresenter, all under GoalScope.
 */
package com.lorrodex.mentifi.ui.goal;

import dagger.Module;
import dagger.Provides;

@Module
public class GoalModule {
  /**
   * The view passed in by GoalFragment.initView.
   */
  private final GoalContract.View mView;

  public GoalModule(GoalContract.View view) {
    mView = view;
  }

  @Provides
  @GoalScope
  GoalContract.View mView() {
    return mView;
  }

  @Provides
  @GoalScope
  GoalContract.Interactor mInteractor(GoalInteractor interactor) {
    return interactor;
  }

  @Provides
  @GoalScope
  GoalContract.Presenter mPresenter(GoalPresenter presenter) {
    return presenter;
  }
}
