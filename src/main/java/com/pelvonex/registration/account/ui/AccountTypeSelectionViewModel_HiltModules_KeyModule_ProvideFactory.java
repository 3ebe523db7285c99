/*
 * Supplies the key-set marker for the view model by delegating to the module's static provide,
 * which always returns true; get boxes that value into a Boolean.
 */
package com.pelvonex.registration.account.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The static form lets callers read the marker without holding an instance of this factory.
   */
  public static boolean provide() {
    return AccountTypeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
