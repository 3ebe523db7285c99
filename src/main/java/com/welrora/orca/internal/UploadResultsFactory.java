/*
 * Dagger factory for UploadResults: get() takes the Optional store from its provider and passes it
 * to the static provide, which calls ScannerUploadModule.provideUploadResults and rejects a null
 * result.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadResults that ScannerUploadModule.provideUploadResults builds. Each get() calls
 * the module again.
 */
public final class UploadResultsFactory implements Factory<UploadResults> {
  private final ScannerUploadModule module;

  private final Provider scanResultsStoreProvider;

  public UploadResultsFactory(ScannerUploadModule module, Provider scanResultsStoreProvider) {
    this.module = module;
    this.scanResultsStoreProvider = scanResultsStoreProvider;
  }

  @Override
  public UploadResults get() {
    // The raw Optional cast accepts a present or absent Optional alike and does not check its
    // content type.
    return provide(this.module, (Optional) this.scanResultsStoreProvider.get());
  }

  public static UploadResultsFactory create(ScannerUploadModule module,
      Provider scanResultsStoreProvider) {
    return new UploadResultsFactory(module, scanResultsStoreProvider);
  }

  /**
   * Works without a factory instance, for callers that already hold the Optional.
   */
  public static UploadResults provide(ScannerUploadModule instance,
      Optional<ScanResultsStore> scanResultsStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadResults(scanResultsStore));
  }
}
