/*
 * Adapts the module's view method into a Dagger Factory, so the component can supply the
 * edit-personal-goal View. Each get() calls the module again and fails with a NullPointerException
 * if the module returns null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalGoalModule_ViewFactory
    implements Factory<EditPersonalGoalContract.View> {
  private final EditPersonalGoalModule module;

  public EditPersonalGoalModule_ViewFactory(EditPersonalGoalModule module) {
    this.module = module;
  }

  @Override
  public EditPersonalGoalContract.View get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPersonalGoalContract.View> create(EditPersonalGoalModule module) {
    return new EditPersonalGoalModule_ViewFactory(module);
  }

  /**
   * Calls the module directly without the null check that get() applies.
   */
  public static EditPersonalGoalContract.View proxyView(EditPersonalGoalModule instance) {
    return instance.view();
  }
}
