/*
 * Supplies the key-set marker value for the entry view model. get() boxes the boolean from
 * provide(), which calls the module's static provide and always yields true.
 */
package com.pelvonex.eWallet.ui.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EWalletEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EWalletEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
