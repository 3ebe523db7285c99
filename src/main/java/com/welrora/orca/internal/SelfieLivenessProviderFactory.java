package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SelfieLivenessProvider from SelfieModule with no other dependencies. Each get() asks
 * the module again, and the result passes through Preconditions.d.
 */
public final class SelfieLivenessProviderFactory implements Factory<SelfieLivenessProvider> {
  private final SelfieModule module;

  public SelfieLivenessProviderFactory(SelfieModule module) {
    this.module = module;
  }

  @Override
  public SelfieLivenessProvider get() {
    return provideSelfieLivenessProvider(module);
  }

  public static SelfieLivenessProviderFactory create(SelfieModule module) {
    return new SelfieLivenessProviderFactory(module);
  }

  public static SelfieLivenessProvider provideSelfieLivenessProvider(SelfieModule module) {
    return Preconditions.checkNotNullFromProvides(module.createSelfieLivenessProvider());
  }
}
