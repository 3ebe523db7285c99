/*
 * Serves the key-set entry as a Dagger factory. Both get() and the static provide() delegate to
 * KeyModule.provide(), so each returns true.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseTransferTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static, so the value can be read without creating a factory instance.
   */
  public static boolean provide() {
    return ChooseTransferTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseTransferTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseTransferTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
