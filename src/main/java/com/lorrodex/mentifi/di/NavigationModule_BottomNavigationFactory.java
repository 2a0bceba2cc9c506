/*
 * Wraps NavigationModule.bottomNavigation: get() fetches the Context from its provider, hands it
 * to the module and rejects a null view.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_BottomNavigationFactory implements Factory<BottomNavigationView> {
  private final NavigationModule module;

  private final Provider<Context> contextProvider;

  public NavigationModule_BottomNavigationFactory(NavigationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomNavigationView get() {
    // The view is built on whatever Context the provider returns, so its resources and theme come
    // from that Context; without a caching wrapper each call inflates a new view.
    return Preconditions.checkNotNull(
        module.bottomNavigation(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BottomNavigationView> create(NavigationModule module,
      Provider<Context> contextProvider) {
    return new NavigationModule_BottomNavigationFactory(module, contextProvider);
  }
}
