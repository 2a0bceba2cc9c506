/*
 * Supplies the NewGoalContract.View binding by returning the view the module was built with. get
 * throws if that view is null, so a module built with a null view fails only when the view is
 * first requested.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGoalModule_MViewFactory implements Factory<NewGoalContract.View> {
  private final NewGoalModule module;

  public NewGoalModule_MViewFactory(NewGoalModule module) {
    this.module = module;
  }

  @Override
  public NewGoalContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewGoalContract.View> create(NewGoalModule module) {
    return new NewGoalModule_MViewFactory(module);
  }

  /** Proxies {@link NewGoalModule#mView()}. */
  public static NewGoalContract.View proxyMView(NewGoalModule instance) {
    return instance.mView();
  }
}
