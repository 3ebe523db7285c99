/*
 * Factory that asks its provider for an UploadService each time get() runs and builds a
 * KycUploadProgress from it through KycSessionModule.provideKycUploadProgress, which creates a new
 * one per call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycUploadProgress that KycSessionModule.provideKycUploadProgress builds. Each get()
 * calls the module again.
 */
public final class KycUploadProgressFactory implements Factory<KycUploadProgress> {
  private final KycSessionModule module;

  /**
   * The provider has no type parameter, so its value is checked only by the cast in get(), which
   * throws a ClassCastException on a mismatch.
   */
  private final Provider uploadServiceProvider;

  public KycUploadProgressFactory(KycSessionModule module, Provider uploadServiceProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public KycUploadProgress get() {
    return provide(this.module, (UploadService) this.uploadServiceProvider.get());
  }

  public static KycUploadProgressFactory create(KycSessionModule module,
      Provider uploadServiceProvider) {
    return new KycUploadProgressFactory(module, uploadServiceProvider);
  }

  public static KycUploadProgress provide(KycSessionModule instance, UploadService uploadService) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKycUploadProgress(uploadService));
  }
}
