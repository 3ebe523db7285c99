/*
 * Factory that supplies the key module's boolean to Dagger by delegating to KeyModule.provide.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to fit Factory<Boolean>; the value is always true.
    return provide();
  }

  public static boolean provide() {
    return WithdrawalCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
