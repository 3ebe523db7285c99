/*
 * A Dagger factory for FeatureFlags with no inputs besides the module: get() and the static
 * provide both end in provideFeatureFlags(), and create wraps one module instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FeatureFlags that FactoryModule.provideFeatureFlags builds. Each get() calls the
 * module again.
 */
public final class FeatureFlagsFactory implements Factory<FeatureFlags> {
  private final FactoryModule module;

  public FeatureFlagsFactory(FactoryModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlags get() {
    return provide(this.module);
  }

  public static FeatureFlagsFactory create(FactoryModule module) {
    return new FeatureFlagsFactory(module);
  }

  public static FeatureFlags provide(FactoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when provideFeatureFlags returns
    // null, so get() never hands the graph a null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
