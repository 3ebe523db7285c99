/*
 * Builds a ScannerTimeoutConsumer from a TimestampProvider, the ScannerStepsDataSource and a
 * VideoIntervalTimer through DocumentModuleCallbacks. It therefore needs a steps data source
 * before it can be built, and a null result throws.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerTimeoutConsumerFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerTimeoutConsumer provideScannerTimeoutConsumer(DocumentModuleCallbacks module,
      TimestampProvider timestampProvider, ScannerStepsDataSource stepsDataSource,
      VideoIntervalTimer videoIntervalTimer) {
    return (ScannerTimeoutConsumer) Preconditions.checkNotNullFromProvides(module.provideScannerTimeoutConsumer(timestampProvider, stepsDataSource, videoIntervalTimer));
  }
}
