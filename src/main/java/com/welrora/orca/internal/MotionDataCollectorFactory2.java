package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MotionDataCollector that MotionModule.provideMotionDataCollector builds. Each get()
 * calls the module again.
 */
public final class MotionDataCollectorFactory2 implements Factory<MotionDataCollector> {
  private final MotionModule module;

  private final Provider motionSensorProvider;

  private final Provider samplingConfigProvider;

  private final Provider motionRecorderProvider;

  public MotionDataCollectorFactory2(MotionModule module, Provider motionSensorProvider,
      Provider samplingConfigProvider, Provider motionRecorderProvider) {
    this.module = module;
    this.motionSensorProvider = motionSensorProvider;
    this.samplingConfigProvider = samplingConfigProvider;
    this.motionRecorderProvider = motionRecorderProvider;
  }

  @Override
  public MotionDataCollector get() {
    return provide(this.module, (MotionSensor) this.motionSensorProvider.get(),
        (SamplingConfig) this.samplingConfigProvider.get(),
        (MotionRecorder) this.motionRecorderProvider.get());
  }

  public static MotionDataCollectorFactory2 create(MotionModule module,
      Provider motionSensorProvider, Provider samplingConfigProvider,
      Provider motionRecorderProvider) {
    return new MotionDataCollectorFactory2(module, motionSensorProvider, samplingConfigProvider,
        motionRecorderProvider);
  }

  public static MotionDataCollector provide(MotionModule instance, MotionSensor motionSensor,
      SamplingConfig samplingConfig, MotionRecorder motionRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotionDataCollector(motionSensor,
        samplingConfig, motionRecorder));
  }
}
