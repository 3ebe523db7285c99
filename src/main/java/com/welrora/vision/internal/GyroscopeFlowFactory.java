/*
 * Builds a GyroscopeFlow for injection from a coroutine context and a SensorManager through the
 * scanner module's gyroscope provider. The constructor and create only store the module and the
 * two providers.
 */
package com.welrora.vision.internal;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GyroscopeFlowFactory implements Factory<GyroscopeFlow> {
  private final ScannerModule module;

  private final Provider<CoroutineContext> contextProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public GyroscopeFlowFactory(ScannerModule module, Provider<CoroutineContext> contextProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public GyroscopeFlow get() {
    // Both providers are read on every call, so each get returns whatever the module builds for
    // the current context and sensor manager.
    return provideGyroscopeFlow(module, contextProvider.get(), sensorManagerProvider.get());
  }

  public static GyroscopeFlow provideGyroscopeFlow(ScannerModule instance, CoroutineContext context,
      SensorManager sensorManager) {
    // A null flow from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGyroscopeFlow(context, sensorManager));
  }

  public static GyroscopeFlowFactory create(ScannerModule module,
      Provider<CoroutineContext> contextProvider, Provider<SensorManager> sensorManagerProvider) {
    return new GyroscopeFlowFactory(module, contextProvider, sensorManagerProvider);
  }
}
