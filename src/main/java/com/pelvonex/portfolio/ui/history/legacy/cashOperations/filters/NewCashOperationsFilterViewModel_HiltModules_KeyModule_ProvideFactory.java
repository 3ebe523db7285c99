/*
 * Dagger factory for the key-set Boolean of NewCashOperationsFilterViewModel; get() boxes the
 * static provide() result, which defers to KeyModule.provide(), so every call returns true.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewCashOperationsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NewCashOperationsFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first accessed.
   */
  private static final class InstanceHolder {
    private static final NewCashOperationsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCashOperationsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
