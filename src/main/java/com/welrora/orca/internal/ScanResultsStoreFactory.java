/*
 * Adapts KycModule.provideScanResultsStore to an injection factory: get() pulls ScanResults and
 * Android Resources from two untyped providers, in that order, and passes them with the module to
 * the static provide.
 */
package com.welrora.orca.internal;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanResultsStore that KycModule.provideScanResultsStore builds. Each get() calls the
 * module again.
 */
public final class ScanResultsStoreFactory implements Factory<ScanResultsStore> {
  private final KycModule module;

  private final Provider scanResultsProvider;

  private final Provider resourcesProvider;

  public ScanResultsStoreFactory(KycModule module, Provider scanResultsProvider,
      Provider resourcesProvider) {
    this.module = module;
    this.scanResultsProvider = scanResultsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScanResultsStore get() {
    // Each call queries both providers again, so whether stores share one ScanResults depends on
    // how those providers are scoped.
    return provide(this.module, (ScanResults) this.scanResultsProvider.get(),
        (Resources) this.resourcesProvider.get());
  }

  public static ScanResultsStoreFactory create(KycModule module, Provider scanResultsProvider,
      Provider resourcesProvider) {
    return new ScanResultsStoreFactory(module, scanResultsProvider, resourcesProvider);
  }

  public static ScanResultsStore provide(KycModule instance, ScanResults scanResults,
      Resources resources) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanResultsStore(scanResults,
        resources));
  }
}
