/*
 * Exposes MyTradesCashOperationsViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory<Boolean>, registering MyTradesCashOperationsViewModel in Hilt's view-model key set with
 * the constant value true.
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
public final class MyTradesCashOperationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Delegates to the module method rather than returning true itself, so the module remains the
    // one place that defines the key-set value.
    return MyTradesCashOperationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyTradesCashOperationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesCashOperationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
