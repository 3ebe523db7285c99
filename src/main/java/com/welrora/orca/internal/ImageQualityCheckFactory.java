/*
 * Dagger factory for the image quality ScanCheck: on every call, get() reads a KycContext from the
 * session provider and hands it with the module to provide(), which returns what
 * provideImageQualityCheck builds after a not-null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanCheck that KycProvidersModule.provideImageQualityCheck builds. Each get() calls
 * the module again.
 */
public final class ImageQualityCheckFactory implements Factory<ScanCheck> {
  private final KycProvidersModule module;

  private final Provider kycSessionProvider;

  public ImageQualityCheckFactory(KycProvidersModule module, Provider kycSessionProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
  }

  @Override
  public ScanCheck get() {
    return provide(this.module, (KycContext) this.kycSessionProvider.get());
  }

  public static ImageQualityCheckFactory create(KycProvidersModule module,
      Provider kycSessionProvider) {
    return new ImageQualityCheckFactory(module, kycSessionProvider);
  }

  public static ScanCheck provide(KycProvidersModule instance, KycContext kycSession) {
    // A null check from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImageQualityCheck(kycSession));
  }
}
