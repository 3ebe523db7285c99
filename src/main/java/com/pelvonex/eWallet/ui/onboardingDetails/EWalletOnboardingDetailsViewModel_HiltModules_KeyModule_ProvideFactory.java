/*
 * Exposes the key module's constant as a Boolean for the key-set map entry. get() delegates to
 * provide(), which forwards to the module's static method and boxes its primitive result, so every
 * call yields true.
 */
package com.pelvonex.eWallet.ui.onboardingDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletOnboardingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EWalletOnboardingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EWalletOnboardingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletOnboardingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
