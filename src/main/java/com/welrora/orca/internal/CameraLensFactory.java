/*
 * Takes no providers. Each get() returns CameraModule.provideCameraLens's value, which as shown is
 * always BACK.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CameraLens that CameraModule.provideCameraLens builds. Each get() calls the module
 * again.
 */
public final class CameraLensFactory implements Factory<CameraLens> {
  private final CameraModule module;

  public CameraLensFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public CameraLens get() {
    return provide(this.module);
  }

  public static CameraLensFactory create(CameraModule module) {
    return new CameraLensFactory(module);
  }

  /**
   * The enum constant passes the null check; NullPointerException is thrown only if the module
   * returns null.
   */
  public static CameraLens provide(CameraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraLens());
  }
}
