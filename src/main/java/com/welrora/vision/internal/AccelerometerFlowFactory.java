/*
 * Supplies a SensorEventFlow for injection by passing a coroutine context and a SensorManager to
 * the scanner module's accelerometer provider. The constructor and create only store the module
 * and the two providers, and get does the work.
 */
package com.welrora.vision.internal;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AccelerometerFlowFactory implements Factory<SensorEventFlow> {
  private final ScannerModule module;

  private final Provider<CoroutineContext> contextProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AccelerometerFlowFactory(ScannerModule module, Provider<CoroutineContext> contextProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public SensorEventFlow get() {
    // Each call reads both providers afresh and builds through the static method below, so nothing
    // is cached here.
    return provideAccelerometerFlow(module, contextProvider.get(), sensorManagerProvider.get());
  }

  public static SensorEventFlow provideAccelerometerFlow(ScannerModule instance,
      CoroutineContext context, SensorManager sensorManager) {
    // A null flow from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccelerometerFlow(context, sensorManager));
  }

  public static AccelerometerFlowFactory create(ScannerModule module,
      Provider<CoroutineContext> contextProvider, Provider<SensorManager> sensorManagerProvider) {
    return new AccelerometerFlowFactory(module, contextProvider, sensorManagerProvider);
  }
}
