/*
 * Exposes KeyModule.provide as a Factory<Boolean> so the container can read the view model's
 * key-set entry. get() boxes the constant true that the static provide() obtains from the module.
 * InstanceHolder holds one shared instance, created when that holder class is first loaded, since
 * the factory has no state.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCardLimitsFailureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ChangeCardLimitsFailureBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangeCardLimitsFailureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeCardLimitsFailureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
