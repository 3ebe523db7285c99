/*
 * Supplies KeyModule's marker as a Factory<Boolean>: get() boxes the result of the static
 * provide(), which forwards to
 * FourthlineBankAccountPreparationViewModel_HiltModules.KeyModule.provide() and so returns true.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation;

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
public final class FourthlineBankAccountPreparationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FourthlineBankAccountPreparationViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the one INSTANCE is built the first time this class is initialized, and the
  // factory carries no state.
  private static final class InstanceHolder {
    private static final FourthlineBankAccountPreparationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineBankAccountPreparationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
