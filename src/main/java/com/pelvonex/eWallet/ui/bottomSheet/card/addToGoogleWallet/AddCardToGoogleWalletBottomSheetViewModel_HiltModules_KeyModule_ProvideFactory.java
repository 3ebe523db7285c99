/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for
 * AddCardToGoogleWalletBottomSheetViewModel can be requested like any other binding. get boxes the
 * constant true on each call.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardToGoogleWalletBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddCardToGoogleWalletBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when InstanceHolder is first accessed, and the JVM's
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final AddCardToGoogleWalletBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardToGoogleWalletBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
