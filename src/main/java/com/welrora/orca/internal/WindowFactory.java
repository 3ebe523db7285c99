package com.welrora.orca.internal;

import android.app.Activity;
import android.view.Window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Window that ActivityModule.provideWindow builds. Each get() calls the module again.
 */
public final class WindowFactory implements Factory<Window> {
  private final ActivityModule module;

  private final Provider activityProvider;

  public WindowFactory(ActivityModule module, Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Window get() {
    return provide(this.module, (Activity) this.activityProvider.get());
  }

  public static WindowFactory create(ActivityModule module, Provider activityProvider) {
    return new WindowFactory(module, activityProvider);
  }

  public static Window provide(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindow(activity));
  }
}
