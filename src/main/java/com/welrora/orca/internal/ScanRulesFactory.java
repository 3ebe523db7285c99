/*
 * Adapts ScannerModule.provideScanRules to an injection factory: get() draws the frame, upload and
 * timeout rules from three untyped providers and hands them with the module to the static provide,
 * which combines them.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRule that ScannerModule.provideScanRules builds. Each get() calls the module
 * again.
 */
public final class ScanRulesFactory implements Factory<ScanRule> {
  private final ScannerModule module;

  private final Provider frameRuleProvider;

  private final Provider uploadRuleProvider;

  private final Provider timeoutRuleProvider;

  public ScanRulesFactory(ScannerModule module, Provider frameRuleProvider,
      Provider uploadRuleProvider, Provider timeoutRuleProvider) {
    this.module = module;
    this.frameRuleProvider = frameRuleProvider;
    this.uploadRuleProvider = uploadRuleProvider;
    this.timeoutRuleProvider = timeoutRuleProvider;
  }

  @Override
  public ScanRule get() {
    // Providers are queried left to right (frame, then upload, then timeout), matching the order
    // of the combined list. A provider of the wrong type throws a ClassCastException.
    return provide(this.module, (ScanRule) this.frameRuleProvider.get(),
        (ScanRule) this.uploadRuleProvider.get(), (ScanRule) this.timeoutRuleProvider.get());
  }

  public static ScanRulesFactory create(ScannerModule module, Provider frameRuleProvider,
      Provider uploadRuleProvider, Provider timeoutRuleProvider) {
    return new ScanRulesFactory(module, frameRuleProvider, uploadRuleProvider, timeoutRuleProvider);
  }

  public static ScanRule provide(ScannerModule instance, ScanRule frameRule, ScanRule uploadRule,
      ScanRule timeoutRule) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanRules(frameRule, uploadRule,
        timeoutRule));
  }
}
