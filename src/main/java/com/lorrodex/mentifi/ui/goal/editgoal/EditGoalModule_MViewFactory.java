/*
 * Provides the contract's View by returning the instance held by the given EditGoalModule, with a
 * null check in get() and an unchecked static proxy.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGoalModule_MViewFactory implements Factory<EditGoalContract.View> {
  private final EditGoalModule module;

  public EditGoalModule_MViewFactory(EditGoalModule module) {
    this.module = module;
  }

  @Override
  public EditGoalContract.View get() {
    // A module built with a null view fails here on the first request, not later inside the
    // presenter.
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGoalContract.View> create(EditGoalModule module) {
    return new EditGoalModule_MViewFactory(module);
  }

  /** Proxies {@link EditGoalModule#mView()}. */
  public static EditGoalContract.View proxyMView(EditGoalModule instance) {
    return instance.mView();
  }
}
