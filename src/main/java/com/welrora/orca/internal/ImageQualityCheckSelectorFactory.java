/*
 * Dagger factory for the ScanCheck that ScanOverridesModule chooses: each get() fetches the
 * session and a Guava Optional that may hold an image quality check, and selectImageQualityCheck
 * decides between them.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanCheck that ScanOverridesModule.selectImageQualityCheck builds. Each get() calls
 * the module again.
 */
public final class ImageQualityCheckSelectorFactory implements Factory<ScanCheck> {
  private final ScanOverridesModule module;

  private final Provider kycSessionProvider;

  private final Provider imageQualityCheckProvider;

  public ImageQualityCheckSelectorFactory(ScanOverridesModule module, Provider kycSessionProvider,
      Provider imageQualityCheckProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.imageQualityCheckProvider = imageQualityCheckProvider;
  }

  @Override
  public ScanCheck get() {
    // The second provider is raw and cast to Optional, so its element type is not checked here; an
    // absent Optional is still passed on, and the module makes the choice.
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (Optional) this.imageQualityCheckProvider.get());
  }

  public static ImageQualityCheckSelectorFactory create(ScanOverridesModule module,
      Provider kycSessionProvider, Provider imageQualityCheckProvider) {
    return new ImageQualityCheckSelectorFactory(module, kycSessionProvider,
        imageQualityCheckProvider);
  }

  /**
   * A null result from the module throws a NullPointerException.
   */
  public static ScanCheck provide(ScanOverridesModule instance, KycContext kycSession,
      Optional<ScanCheck> imageQualityCheck) {
    return Preconditions.checkNotNullFromProvides(instance.selectImageQualityCheck(kycSession,
        imageQualityCheck));
  }
}
