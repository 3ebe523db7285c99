/*
 * Exposes the KeyModule entry for SortPositionsViewModel as a Dagger Factory of Boolean: get and
 * the static provideKey both forward to KeyModule.provide, so every call returns true and no state
 * is held.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provideKey is boxed here to fit Factory of Boolean.
    return provideKey();
  }

  public static boolean provideKey() {
    return SortPositionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SortPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
