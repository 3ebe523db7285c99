package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the MotionSensor that MotionModule.provideMotionSensor builds. Each get() calls the
 * module again.
 */
public final class MotionSensorFactory implements Factory<MotionSensor> {
  private final MotionModule module;

  private final Provider activityProvider;

  private final Provider coroutineScopeProvider;

  public MotionSensorFactory(MotionModule module, Provider activityProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MotionSensor get() {
    return provide(this.module, (Activity) this.activityProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static MotionSensorFactory create(MotionModule module, Provider activityProvider,
      Provider coroutineScopeProvider) {
    return new MotionSensorFactory(module, activityProvider, coroutineScopeProvider);
  }

  public static MotionSensor provide(MotionModule instance, Activity activity,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotionSensor(activity,
        coroutineScope));
  }
}
