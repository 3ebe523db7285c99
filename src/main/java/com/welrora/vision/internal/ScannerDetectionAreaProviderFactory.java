/*
 * Exposes DocumentModuleCallbacks.provideScannerDetectionAreaProvider as a static method returning
 * a DetectionAreaProvider, and throws NullPointerException if the module returns null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerDetectionAreaProviderFactory implements Factory {
  @Override
  public abstract Object get();

  public static DetectionAreaProvider provideScannerDetectionAreaProvider(
      DocumentModuleCallbacks module) {
    return (DetectionAreaProvider) Preconditions.checkNotNullFromProvides(module.provideScannerDetectionAreaProvider());
  }
}
