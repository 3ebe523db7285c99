/*
 * Supplies SelfieScannerStateTransformer from OrcaModule.createUiStateProvider on each get, with a
 * null check that throws NullPointerException; ProvideSelfieScannerStateTransformerFactory gets
 * the same type from FeatureModule instead.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUiStateProviderFactory implements Factory<SelfieScannerStateTransformer> {
  private final OrcaModule orcaModule;

  public ProvideUiStateProviderFactory(OrcaModule orcaModule) {
    this.orcaModule = orcaModule;
  }

  public static ProvideUiStateProviderFactory create(OrcaModule orcaModule) {
    return new ProvideUiStateProviderFactory(orcaModule);
  }

  public static SelfieScannerStateTransformer provideUiStateProvider(OrcaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createUiStateProvider());
  }

  @Override
  public SelfieScannerStateTransformer get() {
    return provideUiStateProvider(orcaModule);
  }
}
