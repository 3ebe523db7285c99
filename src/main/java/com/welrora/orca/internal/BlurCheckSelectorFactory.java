/*
 * On each get() this factory takes a KycContext and an optional blur check from two providers,
 * casts them, and passes both to ScanOverridesModule.selectBlurCheck through the static provide.
 * The ScanCheck returned is whatever the module picks from them.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanCheck that ScanOverridesModule.selectBlurCheck builds. Each get() calls the
 * module again.
 */
public final class BlurCheckSelectorFactory implements Factory<ScanCheck> {
  private final ScanOverridesModule module;

  private final Provider kycSessionProvider;

  /**
   * Supplies a Guava Optional of ScanCheck. Its value goes to selectBlurCheck as is, whether
   * present or absent.
   */
  private final Provider blurCheckProvider;

  public BlurCheckSelectorFactory(ScanOverridesModule module, Provider kycSessionProvider,
      Provider blurCheckProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.blurCheckProvider = blurCheckProvider;
  }

  @Override
  public ScanCheck get() {
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (Optional) this.blurCheckProvider.get());
  }

  public static BlurCheckSelectorFactory create(ScanOverridesModule module,
      Provider kycSessionProvider, Provider blurCheckProvider) {
    return new BlurCheckSelectorFactory(module, kycSessionProvider, blurCheckProvider);
  }

  public static ScanCheck provide(ScanOverridesModule instance, KycContext kycSession,
      Optional<ScanCheck> blurCheck) {
    // An absent Optional is passed on like any other value. A null returned by selectBlurCheck
    // makes checkNotNullFromProvides throw NullPointerException rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.selectBlurCheck(kycSession, blurCheck));
  }
}
