/*
 * Supplies the key-set entry for ClosedPositionsFiltersViewModel. get() boxes the boolean returned
 * by KeyModule.provide(), which is always true, so the entry only marks the class as present.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ClosedPositionsFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized, not when the
   * outer factory class loads.
   */
  private static final class InstanceHolder {
    private static final ClosedPositionsFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedPositionsFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
