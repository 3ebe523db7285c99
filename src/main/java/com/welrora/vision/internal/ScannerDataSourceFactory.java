/*
 * Static provider that turns DocumentModuleCallbacks.provideScannerDataSource into a non-null
 * ScannerConfig; get() is left abstract and untyped.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerDataSourceFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerConfig provideScannerDataSource(DocumentModuleCallbacks module) {
    return (ScannerConfig) Preconditions.checkNotNullFromProvides(module.provideScannerDataSource());
  }
}
