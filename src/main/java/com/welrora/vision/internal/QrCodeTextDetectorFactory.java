/*
 * Produces a QrCodeTextDetector from an ML Kit BarcodeScanner and a PlayServicesAvailability
 * through DetectorModule.provideQrCodeTextDetector. get() resolves both providers on every call
 * and forwards to the static method, which applies Dagger's non-null check. BarcodeScannerFactory
 * supplies the same BarcodeScanner type from the same module.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeTextDetectorFactory implements Factory<QrCodeTextDetector> {
  private final DetectorModule module;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Yields the PlayServicesAvailability that is passed to the module after the scanner.
   */
  private final Provider<PlayServicesAvailability> taskExecutorProvider;

  public QrCodeTextDetectorFactory(DetectorModule module,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider) {
    this.module = module;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public QrCodeTextDetector get() {
    return provideQrCodeTextDetector(module, barcodeScannerProvider.get(), taskExecutorProvider.get());
  }

  public static QrCodeTextDetectorFactory create(DetectorModule module,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider) {
    return new QrCodeTextDetectorFactory(module, barcodeScannerProvider, taskExecutorProvider);
  }

  public static QrCodeTextDetector provideQrCodeTextDetector(DetectorModule module,
      BarcodeScanner barcodeScanner, PlayServicesAvailability playServicesAvailability) {
    // A null module result becomes a NullPointerException here instead of reaching downstream code
    // as a null detector.
    return (QrCodeTextDetector) Preconditions.checkNotNullFromProvides(module.provideQrCodeTextDetector(barcodeScanner, playServicesAvailability));
  }
}
