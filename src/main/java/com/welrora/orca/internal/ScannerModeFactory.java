/*
 * Adapts ScannerModule.provideScannerMode to an injection factory with no dependencies; because
 * the module returns AUTOMATIC, every get() yields AUTOMATIC.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScannerMode that ScannerModule.provideScannerMode builds. Each get() calls the
 * module again.
 */
public final class ScannerModeFactory implements Factory<ScannerMode> {
  private final ScannerModule module;

  public ScannerModeFactory(ScannerModule module) {
    this.module = module;
  }

  @Override
  public ScannerMode get() {
    return provide(this.module);
  }

  public static ScannerModeFactory create(ScannerModule module) {
    return new ScannerModeFactory(module);
  }

  public static ScannerMode provide(ScannerModule instance) {
    // ScannerModule is final and returns a constant, so this null check never fires.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerMode());
  }
}
