/*
 * Selfie counterpart of the scanner interval provider: SelfieModule turns a VideoIntervalTimer and
 * a SelfieScannerConfig into a VideoIntervalDataSource, and a null result throws
 * NullPointerException.
 */
package com.welrora.vision.internal;

import com.welrora.vision.selfie.SelfieScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelfieVideoIntervalDataSourceFactory implements Factory {
  @Override
  public abstract Object get();

  public static VideoIntervalDataSource provideVideoIntervalDataSource(SelfieModule module,
      VideoIntervalTimer videoIntervalTimer, SelfieScannerConfig config) {
    return (VideoIntervalDataSource) Preconditions.checkNotNullFromProvides(module.provideVideoIntervalDataSource(videoIntervalTimer, config));
  }
}
