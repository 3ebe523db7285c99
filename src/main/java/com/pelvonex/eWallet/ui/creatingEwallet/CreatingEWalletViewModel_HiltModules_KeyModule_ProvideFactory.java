/*
 * Supplies the key-set marker for the e-wallet creation view model. get boxes the result of the
 * static provide, which defers to KeyModule.provide and so always gives true.
 */
package com.pelvonex.eWallet.ui.creatingEwallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatingEWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreatingEWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created the first time the holder class is used.
   */
  private static final class InstanceHolder {
    private static final CreatingEWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatingEWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
