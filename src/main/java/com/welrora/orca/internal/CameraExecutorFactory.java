/*
 * Takes no providers. Each get() calls CameraModule.provideCameraExecutor, which as shown creates
 * a new single-thread executor, so two get() calls yield two independent executors.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Supplies the Executor that CameraModule.provideCameraExecutor builds. Each get() calls the module
 * again.
 */
public final class CameraExecutorFactory implements Factory<Executor> {
  private final CameraModule module;

  public CameraExecutorFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provide(this.module);
  }

  public static CameraExecutorFactory create(CameraModule module) {
    return new CameraExecutorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns a null executor.
   */
  public static Executor provide(CameraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraExecutor());
  }
}
