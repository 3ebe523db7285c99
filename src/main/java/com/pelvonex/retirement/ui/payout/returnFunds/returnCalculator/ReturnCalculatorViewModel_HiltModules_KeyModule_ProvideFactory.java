/*
 * Factory behind KeyModule.provide: get boxes the true returned by provideKey, which marks the
 * return calculator view model's class in Hilt's key set.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator;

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
public final class ReturnCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  // Static and stateless, so it gives the same marker with or without a factory instance.
  public static boolean provideKey() {
    return ReturnCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReturnCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
