/*
 * Supplies the Context that ContextModule.provideContext builds from the provided Activity. Each
 * get() resolves the Activity and calls the module again.
 */
package com.welrora.orca.internal;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context that ContextModule.provideContext builds. Each get() calls the module again.
 */
public final class ContextFactory3 implements Factory<Context> {
  private final ContextModule module;

  /**
   * Declared as a raw Provider, so the element type is checked only by the cast in get().
   */
  private final Provider activityProvider;

  public ContextFactory3(ContextModule module, Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // If the provider hands back anything other than an Activity, this cast throws a
    // ClassCastException.
    return provide(this.module, (Activity) this.activityProvider.get());
  }

  public static ContextFactory3 create(ContextModule module, Provider activityProvider) {
    return new ContextFactory3(module, activityProvider);
  }

  public static Context provide(ContextModule instance, Activity activity) {
    // A null Context from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
