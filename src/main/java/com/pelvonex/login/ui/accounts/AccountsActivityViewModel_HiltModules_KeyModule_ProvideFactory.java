/*
 * Dagger Factory that supplies the Boolean for KeyModule's key-set entry by delegating to
 * KeyModule.provide, whose value is always true.
 */
package com.pelvonex.login.ui.accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide into a Boolean on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static path for callers that need the value without a factory instance.
   */
  public static boolean provide() {
    return AccountsActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
