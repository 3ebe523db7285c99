/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, the entry that puts
 * CashOperationsViewModel's class key into Hilt's view-model key set; the value itself is always
 * true.
 */
package com.pelvonex.portfolio.cashOperations.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashOperationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of the static provide() to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return CashOperationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CashOperationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOperationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
