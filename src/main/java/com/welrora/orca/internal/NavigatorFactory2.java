package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Navigator2 that NavigationModule.createNavigator builds. Each get() calls the module
 * again.
 */
public final class NavigatorFactory2 implements Factory<Navigator2> {
  private final NavigationModule module;

  private final Provider navHostControllerProvider;

  public NavigatorFactory2(NavigationModule module, Provider navHostControllerProvider) {
    this.module = module;
    this.navHostControllerProvider = navHostControllerProvider;
  }

  @Override
  public Navigator2 get() {
    return provide(this.module, (NavHostController) this.navHostControllerProvider.get());
  }

  public static NavigatorFactory2 create(NavigationModule module,
      Provider navHostControllerProvider) {
    return new NavigatorFactory2(module, navHostControllerProvider);
  }

  public static Navigator2 provide(NavigationModule instance, NavHostController navHostController) {
    return Preconditions.checkNotNullFromProvides(instance.createNavigator(navHostController));
  }
}
