/*
 * Exposes the MyTrades key-set flag from KeyModule as a Dagger factory. Both the instance get and
 * the static provide end in KeyModule.provide, so each returns true; get boxes it as a Boolean.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MyTradesCashOperationsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MyTradesCashOperationsInstrumentFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for a single factory instance, built the first time this nested class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final MyTradesCashOperationsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesCashOperationsInstrumentFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
