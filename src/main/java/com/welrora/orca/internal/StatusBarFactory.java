/*
 * Builds a SystemBarsController by passing a SystemUiController to
 * NavigationModule.createSystemBarsController; SystemUiFactory supplies that controller type from
 * the same module class. Each get() fetches the controller anew and calls the module again, so no
 * instance is kept here.
 */
package com.welrora.orca.internal;

import com.google.accompanist.systemuicontroller.SystemUiController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusBarFactory implements Factory<SystemBarsController> {
  private final NavigationModule module;

  private final Provider<SystemUiController> controllerProvider;

  public StatusBarFactory(NavigationModule module,
      Provider<SystemUiController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SystemBarsController get() {
    return provideSystemBarsController(module, controllerProvider.get());
  }

  public static StatusBarFactory create(NavigationModule module,
      Provider<SystemUiController> controllerProvider) {
    return new StatusBarFactory(module, controllerProvider);
  }

  public static SystemBarsController provideSystemBarsController(NavigationModule module,
      SystemUiController controller) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return (SystemBarsController) Preconditions.checkNotNullFromProvides(module.createSystemBarsController(controller));
  }
}
