/*
 * Supplies ScannerOptions from DocumentScannerModule.provideScannerOptions, which needs no inputs;
 * each get() asks the module again, so sharing one options object requires a caching wrapper, and
 * a null result throws.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerOptionsFactory implements Factory<ScannerOptions> {
  private final DocumentScannerModule source;

  public ScannerOptionsFactory(DocumentScannerModule source) {
    this.source = source;
  }

  public static ScannerOptionsFactory create(DocumentScannerModule source) {
    return new ScannerOptionsFactory(source);
  }

  public static ScannerOptions provideScannerOptions(DocumentScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannerOptions());
  }

  @Override
  public ScannerOptions get() {
    return provideScannerOptions(source);
  }
}
