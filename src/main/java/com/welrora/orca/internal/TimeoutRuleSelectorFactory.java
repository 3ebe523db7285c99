/*
 * Dagger factory that feeds a Guava Optional of ScanRule into
 * ScanOverridesModule.selectTimeoutRule. get() reads the Optional from its provider, and the
 * static provide returns the single rule the module picks.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRule that ScanOverridesModule.selectTimeoutRule builds. Each get() calls the
 * module again.
 */
public final class TimeoutRuleSelectorFactory implements Factory<ScanRule> {
  private final ScanOverridesModule module;

  private final Provider timeoutRuleProvider;

  public TimeoutRuleSelectorFactory(ScanOverridesModule module, Provider timeoutRuleProvider) {
    this.module = module;
    this.timeoutRuleProvider = timeoutRuleProvider;
  }

  @Override
  public ScanRule get() {
    // The provider is raw, so the cast to Optional is unchecked: nothing verifies the content is a
    // ScanRule until the module reads it, and an absent Optional is passed on as it is.
    return provide(this.module, (Optional) this.timeoutRuleProvider.get());
  }

  public static TimeoutRuleSelectorFactory create(ScanOverridesModule module,
      Provider timeoutRuleProvider) {
    return new TimeoutRuleSelectorFactory(module, timeoutRuleProvider);
  }

  public static ScanRule provide(ScanOverridesModule instance, Optional<ScanRule> timeoutRule) {
    return Preconditions.checkNotNullFromProvides(instance.selectTimeoutRule(timeoutRule));
  }
}
