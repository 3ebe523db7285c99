/*
 * Supplies the key-set entry for FlagBottomSheetViewModel by delegating to KeyModule.provide,
 * which always returns true.
 */
package com.pelvonex.authentication.ui.flagBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlagBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provideKey to satisfy the Factory<Boolean> contract.
    return provideKey();
  }

  public static boolean provideKey() {
    return FlagBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FlagBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlagBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
