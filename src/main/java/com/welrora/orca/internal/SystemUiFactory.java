/*
 * Supplies the SystemUiController from NavigationModule.getSystemUiController with no inputs;
 * StatusBarFactory consumes this type to build a SystemBarsController.
 */
package com.welrora.orca.internal;

import com.google.accompanist.systemuicontroller.SystemUiController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemUiFactory implements Factory<SystemUiController> {
  private final NavigationModule module;

  public SystemUiFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public SystemUiController get() {
    return provideSystemUi(module);
  }

  public static SystemUiFactory create(NavigationModule module) {
    return new SystemUiFactory(module);
  }

  public static SystemUiController provideSystemUi(NavigationModule module) {
    // A null controller throws a NullPointerException here, so consumers never receive null
    // through this path.
    return (SystemUiController) Preconditions.checkNotNullFromProvides(module.getSystemUiController());
  }
}
