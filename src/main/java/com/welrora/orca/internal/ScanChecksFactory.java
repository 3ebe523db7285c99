/*
 * Adapts ScannerModule.provideScanChecks to an injection factory: get() draws the image quality,
 * glare and blur checks from three untyped providers, casts them, and hands them with the module
 * to the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanCheck that ScannerModule.provideScanChecks builds. Each get() calls the module
 * again.
 */
public final class ScanChecksFactory implements Factory<ScanCheck> {
  private final ScannerModule module;

  private final Provider imageQualityCheckProvider;

  private final Provider glareCheckProvider;

  private final Provider blurCheckProvider;

  public ScanChecksFactory(ScannerModule module, Provider imageQualityCheckProvider,
      Provider glareCheckProvider, Provider blurCheckProvider) {
    this.module = module;
    this.imageQualityCheckProvider = imageQualityCheckProvider;
    this.glareCheckProvider = glareCheckProvider;
    this.blurCheckProvider = blurCheckProvider;
  }

  @Override
  public ScanCheck get() {
    // Arguments are evaluated left to right, so the providers are queried in image quality, glare,
    // blur order. A provider yielding another type fails here with a ClassCastException.
    return provide(this.module, (ScanCheck) this.imageQualityCheckProvider.get(),
        (ScanCheck) this.glareCheckProvider.get(), (ScanCheck) this.blurCheckProvider.get());
  }

  public static ScanChecksFactory create(ScannerModule module, Provider imageQualityCheckProvider,
      Provider glareCheckProvider, Provider blurCheckProvider) {
    return new ScanChecksFactory(module, imageQualityCheckProvider, glareCheckProvider,
        blurCheckProvider);
  }

  public static ScanCheck provide(ScannerModule instance, ScanCheck imageQualityCheck,
      ScanCheck glareCheck, ScanCheck blurCheck) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanChecks(imageQualityCheck,
        glareCheck, blurCheck));
  }
}
