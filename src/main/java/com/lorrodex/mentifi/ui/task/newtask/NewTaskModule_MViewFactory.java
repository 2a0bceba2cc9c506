/*
 * Dagger factory for NewTaskContract.View that returns the view the NewTaskModule was built with.
 * get throws NullPointerException if that view is null, while proxyMView returns it unchecked.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTaskModule_MViewFactory implements Factory<NewTaskContract.View> {
  private final NewTaskModule module;

  public NewTaskModule_MViewFactory(NewTaskModule module) {
    this.module = module;
  }

  @Override
  public NewTaskContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTaskContract.View> create(NewTaskModule module) {
    return new NewTaskModule_MViewFactory(module);
  }

  public static NewTaskContract.View proxyMView(NewTaskModule instance) {
    return instance.mView();
  }
}
