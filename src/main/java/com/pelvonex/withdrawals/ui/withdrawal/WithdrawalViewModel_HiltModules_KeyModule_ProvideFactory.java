/*
 * Dagger factory exposing the KeyModule's constant true as a Boolean, marking
 * WithdrawalViewModel's class as present in Hilt's view-model key set.
 */
package com.pelvonex.withdrawals.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide to fit the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return WithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
