/*
 * Supplies the true value of the view model's key-set entry by delegating to KeyModule.provide.
 * get boxes the primitive result, and the static provide lets callers skip the factory object.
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
public final class CashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Forwards to the module, so the value returned here changes only if KeyModule.provide
    // changes.
    return CashOperationsTypeFiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOperationsTypeFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
