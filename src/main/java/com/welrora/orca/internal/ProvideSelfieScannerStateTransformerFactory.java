/*
 * Dagger factory for SelfieScannerStateTransformer, taken from
 * FeatureModule.createUiStateProvider. ProvideUiStateProviderFactory yields the same type from
 * OrcaModule's method of the same name.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each get calls createUiStateProvider on the same FeatureModule
 * instance.
 */
public final class ProvideSelfieScannerStateTransformerFactory implements Factory<SelfieScannerStateTransformer> {
  /**
   * Same FeatureModule type that ProvideSelfieScannerFactory uses.
   */
  private final FeatureModule personalDataUseCaseProvider;

  public ProvideSelfieScannerStateTransformerFactory(
      FeatureModule personalDataUseCaseProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
  }

  public static ProvideSelfieScannerStateTransformerFactory create(
      FeatureModule personalDataUseCaseProvider) {
    return new ProvideSelfieScannerStateTransformerFactory(personalDataUseCaseProvider);
  }

  public static SelfieScannerStateTransformer provideSelfieScannerStateTransformer(
      FeatureModule instance) {
    // checkNotNullFromProvides throws NullPointerException if createUiStateProvider returns null,
    // so injected transformers are never null.
    return Preconditions.checkNotNullFromProvides(instance.createUiStateProvider());
  }

  @Override
  public SelfieScannerStateTransformer get() {
    return provideSelfieScannerStateTransformer(personalDataUseCaseProvider);
  }
}
