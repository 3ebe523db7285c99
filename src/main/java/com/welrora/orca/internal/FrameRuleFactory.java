/*
 * Exposes KycProvidersModule.provideFrameRule to the Dagger graph: the rule needs no inputs
 * besides the module, and both get() and the static provide call that method.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScanRule that KycProvidersModule.provideFrameRule builds. Each get() calls the
 * module again.
 */
public final class FrameRuleFactory implements Factory<ScanRule> {
  private final KycProvidersModule module;

  public FrameRuleFactory(KycProvidersModule module) {
    this.module = module;
  }

  @Override
  public ScanRule get() {
    return provide(this.module);
  }

  public static FrameRuleFactory create(KycProvidersModule module) {
    return new FrameRuleFactory(module);
  }

  public static ScanRule provide(KycProvidersModule instance) {
    // A null from provideFrameRule fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameRule());
  }
}
