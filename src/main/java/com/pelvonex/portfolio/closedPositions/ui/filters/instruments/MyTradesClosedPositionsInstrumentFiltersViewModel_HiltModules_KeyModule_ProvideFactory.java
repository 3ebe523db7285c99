/*
 * Supplies the key-set entry for MyTradesClosedPositionsInstrumentFiltersViewModel. get() boxes
 * the result of provideEnabled(), which forwards KeyModule.provide(); that method always returns
 * true, so the Boolean only signals that the class is registered.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MyTradesClosedPositionsInstrumentFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder defers creating the single INSTANCE until this nested class is first initialized,
     * as the JVM's class-initialization rules guarantee.
     */
    private static final MyTradesClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesClosedPositionsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
