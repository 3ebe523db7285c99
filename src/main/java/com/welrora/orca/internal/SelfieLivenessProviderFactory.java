package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SelfieLivenessProvider from LivenessModule with no other dependencies. Each get() asks
 * the module again, and the result passes through Preconditions.d.
 */
public final class SelfieLivenessProviderFactory implements Factory<SelfieLivenessProvider> {
  private final LivenessModule module;

  public SelfieLivenessProviderFactory(LivenessModule module) {
    this.module = module;
  }

  @Override
  public SelfieLivenessProvider get() {
    return provideSelfieLivenessProvider(module);
  }

  public static SelfieLivenessProviderFactory create(LivenessModule module) {
    return new SelfieLivenessProviderFactory(module);
  }

  public static SelfieLivenessProvider provideSelfieLivenessProvider(LivenessModule module) {
    return Preconditions.d(module.createSelfieLivenessProvider());
  }
}
