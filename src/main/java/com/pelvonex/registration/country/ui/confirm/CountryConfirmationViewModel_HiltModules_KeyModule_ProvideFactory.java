/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, which supplies the key-set
 * entry for CountryConfirmationViewModel. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.pelvonex.registration.country.ui.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CountryConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
