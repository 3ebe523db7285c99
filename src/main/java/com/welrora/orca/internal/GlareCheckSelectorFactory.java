/*
 * Picks the glare ScanCheck from two inputs: on each get() it resolves the KycContext and then a
 * Guava Optional glare check. ScanOverridesModule.selectGlareCheck decides the result from both.
 * The static provide serves callers that already hold both values.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanCheck that ScanOverridesModule.selectGlareCheck builds. Each get() calls the
 * module again.
 */
public final class GlareCheckSelectorFactory implements Factory<ScanCheck> {
  private final ScanOverridesModule module;

  private final Provider kycSessionProvider;

  /**
   * Raw Provider: get() casts its value to Optional, and it is passed on as Optional<ScanCheck>
   * without its content being checked.
   */
  private final Provider glareCheckProvider;

  public GlareCheckSelectorFactory(ScanOverridesModule module, Provider kycSessionProvider,
      Provider glareCheckProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.glareCheckProvider = glareCheckProvider;
  }

  @Override
  public ScanCheck get() {
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (Optional) this.glareCheckProvider.get());
  }

  public static GlareCheckSelectorFactory create(ScanOverridesModule module,
      Provider kycSessionProvider, Provider glareCheckProvider) {
    return new GlareCheckSelectorFactory(module, kycSessionProvider, glareCheckProvider);
  }

  public static ScanCheck provide(ScanOverridesModule instance, KycContext kycSession,
      Optional<ScanCheck> glareCheck) {
    // selectGlareCheck must return non-null for any session and any Optional, present or absent; a
    // null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.selectGlareCheck(kycSession,
        glareCheck));
  }
}
