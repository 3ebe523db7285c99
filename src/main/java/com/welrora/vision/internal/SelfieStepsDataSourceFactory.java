/*
 * Assembles a SelfieStepsDataSource from a SelfieScannerConfig and four ScannerStep instances
 * through SelfieModule.
 */
package com.welrora.vision.internal;

import com.welrora.vision.selfie.SelfieScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelfieStepsDataSourceFactory implements Factory {
  @Override
  public abstract Object get();

  public static SelfieStepsDataSource provideStepsDataSource(SelfieModule module,
      SelfieScannerConfig config, ScannerStep block, ScannerStep turnHeadLeft,
      ScannerStep turnHeadRight, ScannerStep lookStraight) {
    // All four steps share the ScannerStep type, so their order here (block, left, right,
    // straight) is not type-checked and a swap would still compile.
    return (SelfieStepsDataSource) Preconditions.checkNotNullFromProvides(module.provideStepsDataSource(config, block, turnHeadLeft, turnHeadRight, lookStraight));
  }
}
