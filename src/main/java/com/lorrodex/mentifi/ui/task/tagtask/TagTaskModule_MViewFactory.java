/*
 * Hands out the view stored in the module, failing fast if that view is null.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagTaskModule_MViewFactory implements Factory<TagTaskContract.View> {
  private final TagTaskModule module;

  public TagTaskModule_MViewFactory(TagTaskModule module) {
    this.module = module;
  }

  @Override
  public TagTaskContract.View get() {
    // A module built with a null view throws here on first request, not later when the presenter
    // calls into the view.
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagTaskContract.View> create(TagTaskModule module) {
    return new TagTaskModule_MViewFactory(module);
  }

  public static TagTaskContract.View proxyMView(TagTaskModule instance) {
    return instance.mView();
  }
}
