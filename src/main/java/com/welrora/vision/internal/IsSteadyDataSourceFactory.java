/*
 * Supplies the StepsProvider that reports steadiness, built by the vision module from a coroutine
 * context, a gyroscope flow and a sensor event flow. The three inputs sit behind providers and are
 * resolved only inside get, so creating this factory does not build them.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class IsSteadyDataSourceFactory implements Factory<StepsProvider> {
  private final VisionModule module;

  private final Provider<CoroutineContext> contextProvider;

  /**
   * Holds the GyroscopeFlow, which is passed to the module as its second input.
   */
  private final Provider<GyroscopeFlow> sourceProvider;

  /**
   * Despite its name, this holds the SensorEventFlow, which goes to the module as its third input.
   */
  private final Provider<SensorEventFlow> configProvider;

  public IsSteadyDataSourceFactory(VisionModule module,
      Provider<CoroutineContext> contextProvider, Provider<GyroscopeFlow> sourceProvider,
      Provider<SensorEventFlow> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StepsProvider get() {
    // Each call resolves all three providers in order (context, gyroscope, sensor) and asks the
    // module again. This class caches nothing.
    return provideIsSteadyDataSource(module, contextProvider.get(), sourceProvider.get(), configProvider.get());
  }

  public static StepsProvider provideIsSteadyDataSource(VisionModule module,
      CoroutineContext context, GyroscopeFlow source, SensorEventFlow config) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideIsSteadyDataSource(context, source, config));
  }

  /**
   * Only stores the module and providers. Nothing is resolved until get runs.
   */
  public static IsSteadyDataSourceFactory create(VisionModule module,
      Provider<CoroutineContext> contextProvider, Provider<GyroscopeFlow> sourceProvider,
      Provider<SensorEventFlow> configProvider) {
    return new IsSteadyDataSourceFactory(module, contextProvider, sourceProvider, configProvider);
  }
}
