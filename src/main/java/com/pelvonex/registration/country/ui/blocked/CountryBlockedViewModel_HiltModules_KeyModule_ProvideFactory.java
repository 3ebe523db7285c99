/*
 * Exposes KeyModule.provide() as a factory: get() boxes the constant true returned by the module,
 * and the single stateless instance sits in InstanceHolder.
 */
package com.pelvonex.registration.country.ui.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryBlockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates to the module so the value is defined in one place.
   */
  public static boolean provide() {
    return CountryBlockedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountryBlockedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryBlockedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
