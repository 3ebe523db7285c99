/*
 * Supplies the boxed true value for the MyTrades view model's key-set entry. It forwards to
 * KeyModule.provide, and get boxes the primitive result.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTradesCashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Delegates rather than returning true itself, so the module stays the single place that
    // defines the entry's value.
    return MyTradesCashOperationsTypeFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyTradesCashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesCashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
