/*
 * Supplies the boxed value true that marks EWalletCardViewModel in Hilt's view-model key set;
 * get() boxes the result of the static provide(), which forwards to
 * EWalletCardViewModel_HiltModules.KeyModule.provide().
 */
package com.pelvonex.eWallet.ui.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EWalletCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EWalletCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
