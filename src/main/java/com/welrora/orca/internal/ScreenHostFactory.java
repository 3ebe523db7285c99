package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ScreenHost that ActivityModule.provideScreenHost builds. Each get() calls the module
 * again.
 */
public final class ScreenHostFactory implements Factory<ScreenHost> {
  private final ActivityModule module;

  private final Provider activityProvider;

  private final Provider screenEnvironmentProvider;

  private final Provider coroutineScopeProvider;

  public ScreenHostFactory(ActivityModule module, Provider activityProvider,
      Provider screenEnvironmentProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.screenEnvironmentProvider = screenEnvironmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScreenHost get() {
    return provide(this.module, (Activity) this.activityProvider.get(),
        (ScreenEnvironment) this.screenEnvironmentProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static ScreenHostFactory create(ActivityModule module, Provider activityProvider,
      Provider screenEnvironmentProvider, Provider coroutineScopeProvider) {
    return new ScreenHostFactory(module, activityProvider, screenEnvironmentProvider,
        coroutineScopeProvider);
  }

  public static ScreenHost provide(ActivityModule instance, Activity activity,
      ScreenEnvironment screenEnvironment, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenHost(activity,
        screenEnvironment, coroutineScope));
  }
}
