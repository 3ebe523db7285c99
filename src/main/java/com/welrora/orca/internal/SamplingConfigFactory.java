package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SamplingConfig that MotionModule.provideSamplingConfig builds. Each get() calls the
 * module again.
 */
public final class SamplingConfigFactory implements Factory<SamplingConfig> {
  private final MotionModule module;

  public SamplingConfigFactory(MotionModule module) {
    this.module = module;
  }

  @Override
  public SamplingConfig get() {
    return provide(this.module);
  }

  public static SamplingConfigFactory create(MotionModule module) {
    return new SamplingConfigFactory(module);
  }

  public static SamplingConfig provide(MotionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSamplingConfig());
  }
}
