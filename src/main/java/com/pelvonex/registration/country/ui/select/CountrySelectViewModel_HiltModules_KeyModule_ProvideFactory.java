/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, which supplies the key-set
 * entry for CountrySelectViewModel. Both get and the static provide delegate to KeyModule.provide,
 * so every call yields true.
 */
package com.pelvonex.registration.country.ui.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountrySelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CountrySelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountrySelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
