/*
 * Exposes KeyModule.provide as a Dagger factory for the Boolean that marks
 * ChooseStartOptionViewModel in Hilt's view-model key set. get returns the result of
 * provideEnabled, and the class keeps no fields of its own.
 */
package com.pelvonex.retirement.ui.chooseStartOption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseStartOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  // Returns the constant from KeyModule.provide, so the result is always true and no state is
  // kept.
  public static boolean provideEnabled() {
    return ChooseStartOptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseStartOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseStartOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
