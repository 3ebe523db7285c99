/*
 * Dagger factory for the KeyModule key-set entry. get() boxes the value from the static provide(),
 * which delegates to KeyModule.provide(), so both paths yield the same true marker.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsSourceFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClosedPositionsSourceFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClosedPositionsSourceFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedPositionsSourceFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
