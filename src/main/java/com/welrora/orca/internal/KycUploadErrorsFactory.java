/*
 * Factory that takes an UploadService from its provider on each get() and passes it to
 * KycSessionModule.provideKycUploadErrors, so every call yields a new KycUploadErrors.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycUploadErrors that KycSessionModule.provideKycUploadErrors builds. Each get()
 * calls the module again.
 */
public final class KycUploadErrorsFactory implements Factory<KycUploadErrors> {
  private final KycSessionModule module;

  /**
   * Raw provider: the cast in get() is where a wrong type would surface, as a ClassCastException.
   */
  private final Provider uploadServiceProvider;

  public KycUploadErrorsFactory(KycSessionModule module, Provider uploadServiceProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public KycUploadErrors get() {
    return provide(this.module, (UploadService) this.uploadServiceProvider.get());
  }

  public static KycUploadErrorsFactory create(KycSessionModule module,
      Provider uploadServiceProvider) {
    return new KycUploadErrorsFactory(module, uploadServiceProvider);
  }

  public static KycUploadErrors provide(KycSessionModule instance, UploadService uploadService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKycUploadErrors(uploadService));
  }
}
