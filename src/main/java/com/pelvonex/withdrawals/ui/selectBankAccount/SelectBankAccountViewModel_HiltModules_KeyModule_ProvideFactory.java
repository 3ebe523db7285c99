/*
 * Dagger factory for the bank-account view model's key-set entry. It holds no state and forwards
 * to KeyModule.provide.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true, giving Boolean.TRUE.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SelectBankAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, built when the holder class first loads.
   */
  private static final class InstanceHolder {
    private static final SelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
