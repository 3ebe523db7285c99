/*
 * Turns a TimeSource into a FrameClock through CameraModule.provideCameraTimeSource. get() fetches
 * the TimeSource from its raw provider, and provide hands it to the module, throwing
 * NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FrameClock that CameraModule.provideCameraTimeSource builds. Each get() calls the
 * module again.
 */
public final class CameraTimeSourceFactory implements Factory<FrameClock> {
  private final CameraModule module;

  private final Provider timeSourceProvider;

  public CameraTimeSourceFactory(CameraModule module, Provider timeSourceProvider) {
    this.module = module;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public FrameClock get() {
    return provide(this.module, (TimeSource) this.timeSourceProvider.get());
  }

  public static CameraTimeSourceFactory create(CameraModule module, Provider timeSourceProvider) {
    return new CameraTimeSourceFactory(module, timeSourceProvider);
  }

  /**
   * Being static, it needs no factory instance: any caller with a module and a TimeSource gets the
   * same null-checked result as get().
   */
  public static FrameClock provide(CameraModule instance, TimeSource timeSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraTimeSource(timeSource));
  }
}
