/*
 * Chooses the ScanRule the graph uses: get() resolves a Guava Optional frame rule from
 * frameRuleProvider. ScanOverridesModule.selectFrameRule then picks the result from that Optional.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRule that ScanOverridesModule.selectFrameRule builds. Each get() calls the
 * module again.
 */
public final class FrameRuleSelectorFactory implements Factory<ScanRule> {
  private final ScanOverridesModule module;

  /**
   * Raw Provider: get() casts its value to Optional, and the result reaches selectFrameRule as
   * Optional<ScanRule> without its content being checked.
   */
  private final Provider frameRuleProvider;

  public FrameRuleSelectorFactory(ScanOverridesModule module, Provider frameRuleProvider) {
    this.module = module;
    this.frameRuleProvider = frameRuleProvider;
  }

  @Override
  public ScanRule get() {
    return provide(this.module, (Optional) this.frameRuleProvider.get());
  }

  public static FrameRuleSelectorFactory create(ScanOverridesModule module,
      Provider frameRuleProvider) {
    return new FrameRuleSelectorFactory(module, frameRuleProvider);
  }

  public static ScanRule provide(ScanOverridesModule instance, Optional<ScanRule> frameRule) {
    // Whatever selectFrameRule returns, for a present or an absent Optional, must be non-null, or
    // this call throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.selectFrameRule(frameRule));
  }
}
