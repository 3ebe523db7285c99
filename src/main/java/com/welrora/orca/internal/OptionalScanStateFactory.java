/*
 * Each get() pulls a fresh Guava Optional from its provider and leaves
 * BundleResolver.resolveHolder to decide the result for both the present and absent cases. A null
 * returned from resolveHolder is rejected by checkNotNullFromProvides with an exception.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DocumentScanState that BundleResolver resolves from an optional saved state.
 */
public final class OptionalScanStateFactory implements Factory<DocumentScanState> {
  private final BundleResolver module;

  /**
   * Supplies a Guava Optional that may be absent; absence is passed straight through to
   * resolveHolder rather than handled here.
   */
  private final Provider<Optional<DocumentScanState>> optionalProvider;

  public OptionalScanStateFactory(BundleResolver module,
      Provider<Optional<DocumentScanState>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public DocumentScanState get() {
    return provideScanState(module, optionalProvider.get());
  }

  public static OptionalScanStateFactory create(BundleResolver module,
      Provider<Optional<DocumentScanState>> optionalProvider) {
    return new OptionalScanStateFactory(module, optionalProvider);
  }

  public static DocumentScanState provideScanState(BundleResolver instance,
      Optional<DocumentScanState> savedState) {
    return Preconditions.checkNotNullFromProvides(instance.resolveHolder(savedState));
  }
}
