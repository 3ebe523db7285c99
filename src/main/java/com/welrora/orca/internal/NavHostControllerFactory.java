/*
 * Supplies the NavHostController that NavigationModule.getNavHostController returns. Nothing is
 * cached here, so get() returns whatever the module returns on each call, and a null result throws
 * NullPointerException.
 */
package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavHostControllerFactory implements Factory<NavHostController> {
  private final NavigationModule module;

  public NavHostControllerFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavHostControllerFactory create(NavigationModule module) {
    return new NavHostControllerFactory(module);
  }

  public static NavHostController provideNavHostController(NavigationModule module) {
    return Preconditions.checkNotNullFromProvides(module.getNavHostController());
  }

  @Override
  public NavHostController get() {
    return provideNavHostController(module);
  }
}
