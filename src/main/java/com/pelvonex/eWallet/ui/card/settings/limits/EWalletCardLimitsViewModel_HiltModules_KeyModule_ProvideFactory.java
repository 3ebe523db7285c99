/*
 * Supplies the key-set entry for the card-limits view model: get boxes the result of
 * KeyModule.provide, which is always true, so the class is recorded as one Hilt can create.
 */
package com.pelvonex.eWallet.ui.card.settings.limits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletCardLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EWalletCardLimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EWalletCardLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletCardLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
