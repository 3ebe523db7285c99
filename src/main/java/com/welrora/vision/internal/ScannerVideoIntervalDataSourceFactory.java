/*
 * Static provider that combines a VideoIntervalTimer and the ScannerStepsDataSource into a
 * VideoIntervalDataSource through DocumentModuleCallbacks. The abstract get() leaves the static
 * method as the only concrete entry, and it rejects null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerVideoIntervalDataSourceFactory implements Factory {
  @Override
  public abstract Object get();

  public static VideoIntervalDataSource provideVideoIntervalDataSource(
      DocumentModuleCallbacks module, VideoIntervalTimer videoIntervalTimer,
      ScannerStepsDataSource stepsDataSource) {
    return (VideoIntervalDataSource) Preconditions.checkNotNullFromProvides(module.provideVideoIntervalDataSource(videoIntervalTimer, stepsDataSource));
  }
}
