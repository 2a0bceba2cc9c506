/*
 * Supplies the goal screen's view from GoalModule.mView, rejecting null in get(); proxyMView calls
 * the module method directly with no null check.
 */
package com.lorrodex.mentifi.ui.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalModule_MViewFactory implements Factory<GoalContract.View> {
  private final GoalModule module;

  public GoalModule_MViewFactory(GoalModule module) {
    this.module = module;
  }

  @Override
  public GoalContract.View get() {
    // The view comes straight from the module, so every call returns whatever mView() returns at
    // that moment.
    return Preconditions.checkNotNull(module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoalContract.View> create(GoalModule module) {
    return new GoalModule_MViewFactory(module);
  }

  /** Proxies {@link GoalModule#mView()}. */
  public static GoalContract.View proxyMView(GoalModule instance) {
    return instance.mView();
  }
}
