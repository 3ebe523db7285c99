/*
 * Factory that supplies the key-set entry for ManageFundsBottomSheetViewModel by calling
 * KeyModule.provide, so get always yields true.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageFundsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provideIsEnabled into a Boolean to fit the Factory
    // interface.
    return provideIsEnabled();
  }

  public static boolean provideIsEnabled() {
    return ManageFundsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManageFundsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFundsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
