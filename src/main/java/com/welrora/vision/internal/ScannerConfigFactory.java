/*
 * Supplies a CameraConfigFactory from the document module config, which needs no other inputs. The
 * static method holds the call and the null check, and get and create only route to it.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerConfigFactory implements Factory<CameraConfigFactory> {
  private final DocumentModuleConfig module;

  public ScannerConfigFactory(DocumentModuleConfig module) {
    this.module = module;
  }

  public static CameraConfigFactory provideScannerConfig(DocumentModuleConfig module) {
    return Preconditions.checkNotNullFromProvides(module.provideScannerConfig());
  }

  @Override
  public CameraConfigFactory get() {
    // Asks the module again on each call, so this class holds no config between calls.
    return provideScannerConfig(module);
  }

  public static ScannerConfigFactory create(DocumentModuleConfig module) {
    return new ScannerConfigFactory(module);
  }
}
