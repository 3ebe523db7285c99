/*
 * Supplies a ScreenStateHolder from DocumentScannerModule.provideScreenStateHolder, with the
 * module as its only state. Each get() calls the module again through the static
 * provideScreenStateHolder, and a null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStateHolderFactory implements Factory<ScreenStateHolder> {
  private final DocumentScannerModule module;

  public ScreenStateHolderFactory(DocumentScannerModule module) {
    this.module = module;
  }

  public static ScreenStateHolderFactory create(DocumentScannerModule module) {
    return new ScreenStateHolderFactory(module);
  }

  public static ScreenStateHolder provideScreenStateHolder(DocumentScannerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScreenStateHolder());
  }

  @Override
  public ScreenStateHolder get() {
    return provideScreenStateHolder(module);
  }
}
