/*
 * Boolean factory over KeyModule.provide(). get() boxes the constant true, which enters the
 * MyTrades filters view model's class into Hilt's view-model key set.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesCashOperationsFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MyTradesCashOperationsFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single shared instance, created by the JVM the first time this holder class is accessed.
   */
  private static final class InstanceHolder {
    private static final MyTradesCashOperationsFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesCashOperationsFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
