/*
 * Dagger Factory for the CCR SelfieScanner: get resolves a DataBundle from bundleProvider, and the
 * static provide method passes it to ScopeModule.createCcrSelfieScanner, throwing
 * NullPointerException if that returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CCR product's selfie scanner.
 */
public final class ScopeNetworkFactory implements Factory<SelfieScanner> {
  private final ScopeModule module;
  private final Provider<DataBundle> bundleProvider;

  public ScopeNetworkFactory(ScopeModule module, Provider<DataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SelfieScanner get() {
    return provideCcrSelfieScanner(module, bundleProvider.get());
  }

  public static ScopeNetworkFactory create(ScopeModule module, Provider<DataBundle> bundleProvider) {
    return new ScopeNetworkFactory(module, bundleProvider);
  }

  public static SelfieScanner provideCcrSelfieScanner(ScopeModule module, DataBundle bundle) {
    // The module wraps the bundle in a new CcrSelfieScanner, so the scanner works on whatever
    // bundle the provider returned at get() time.
    return Preconditions.checkNotNullFromProvides(module.createCcrSelfieScanner(bundle));
  }
}
