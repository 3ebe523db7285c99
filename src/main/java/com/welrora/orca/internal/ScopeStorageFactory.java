/*
 * Dagger Factory whose get goes through the static provide method to
 * ScopeModule.createSelfieStateTransformer and throws NullPointerException if it returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The selfie scanner screen's states.
 */
public final class ScopeStorageFactory implements Factory<SelfieScannerStateTransformer> {
  private final ScopeModule module;

  public ScopeStorageFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public SelfieScannerStateTransformer get() {
    return provideSelfieStateTransformer(module);
  }

  public static ScopeStorageFactory create(ScopeModule module) {
    return new ScopeStorageFactory(module);
  }

  public static SelfieScannerStateTransformer provideSelfieStateTransformer(ScopeModule module) {
    // Each call returns a new DefaultSelfieScannerStateTransformer, and nothing is cached in this
    // factory.
    return Preconditions.checkNotNullFromProvides(module.createSelfieStateTransformer());
  }
}
