/*
 * Supplies an ML Kit BarcodeScanner to Dagger by delegating to
 * DetectorModule.provideBarcodeScanner. get() and the static provideBarcodeScanner share one path,
 * so a null from the module raises NullPointerException before any caller sees it.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeScannerFactory implements Factory<BarcodeScanner> {
  private final DetectorModule module;

  public BarcodeScannerFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner(module);
  }

  public static BarcodeScannerFactory create(DetectorModule module) {
    return new BarcodeScannerFactory(module);
  }

  public static BarcodeScanner provideBarcodeScanner(DetectorModule module) {
    return (BarcodeScanner) Preconditions.checkNotNullFromProvides(module.provideBarcodeScanner());
  }
}
