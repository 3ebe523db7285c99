package com.welrora.orca.internal;

import android.view.Window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SystemBars that ActivityModule.provideSystemBars builds. Each get() calls the module
 * again.
 */
public final class SystemBarsFactory implements Factory<SystemBars> {
  private final ActivityModule module;

  private final Provider windowProvider;

  public SystemBarsFactory(ActivityModule module, Provider windowProvider) {
    this.module = module;
    this.windowProvider = windowProvider;
  }

  @Override
  public SystemBars get() {
    return provide(this.module, (Window) this.windowProvider.get());
  }

  public static SystemBarsFactory create(ActivityModule module, Provider windowProvider) {
    return new SystemBarsFactory(module, windowProvider);
  }

  public static SystemBars provide(ActivityModule instance, Window window) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemBars(window));
  }
}
