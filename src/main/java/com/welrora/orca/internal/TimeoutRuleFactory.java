/*
 * Dagger factory for the ScanRule from KycProvidersModule.provideTimeoutRule; get() goes through
 * the static provide and stores no result between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScanRule that KycProvidersModule.provideTimeoutRule builds. Each get() calls the
 * module again.
 */
public final class TimeoutRuleFactory implements Factory<ScanRule> {
  private final KycProvidersModule module;

  public TimeoutRuleFactory(KycProvidersModule module) {
    this.module = module;
  }

  @Override
  public ScanRule get() {
    return provide(this.module);
  }

  public static TimeoutRuleFactory create(KycProvidersModule module) {
    return new TimeoutRuleFactory(module);
  }

  public static ScanRule provide(KycProvidersModule instance) {
    // A null rule is rejected with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoutRule());
  }
}
