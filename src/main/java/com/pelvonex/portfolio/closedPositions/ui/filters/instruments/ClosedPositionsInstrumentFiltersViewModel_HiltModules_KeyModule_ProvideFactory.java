/*
 * Supplies the key-set entry for ClosedPositionsInstrumentFiltersViewModel. get() boxes the
 * boolean from provideEnabled(), which forwards KeyModule.provide(); that is always true, so the
 * entry only marks the class as present.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ClosedPositionsInstrumentFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time this nested class is initialized, not when the
   * factory class itself loads.
   */
  private static final class InstanceHolder {
    private static final ClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
