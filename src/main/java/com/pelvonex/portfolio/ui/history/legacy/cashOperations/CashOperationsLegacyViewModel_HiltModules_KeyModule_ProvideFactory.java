/*
 * Dagger factory for the key-set Boolean of CashOperationsLegacyViewModel; get() and the static
 * provide() both defer to KeyModule.provide(), which returns true, so every call yields true.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashOperationsLegacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CashOperationsLegacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first accessed.
   */
  private static final class InstanceHolder {
    private static final CashOperationsLegacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOperationsLegacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
