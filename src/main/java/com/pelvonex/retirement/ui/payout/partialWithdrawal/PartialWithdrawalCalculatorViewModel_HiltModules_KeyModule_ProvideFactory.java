/*
 * Exposes the key-set entry from KeyModule as a Factory<Boolean>. The static provide() delegates
 * to KeyModule.provide(), and get() returns that result, so the class holds no state and has no
 * dependencies.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartialWithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(). The result is always Boolean.TRUE, because
    // KeyModule.provide() returns a constant.
    return provide();
  }

  public static boolean provide() {
    // Being static, this gives the value without needing a factory instance.
    return PartialWithdrawalCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PartialWithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartialWithdrawalCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
