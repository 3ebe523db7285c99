/*
 * Factory form of the dialog KeyModule.provide: get boxes the constant true that provide forwards,
 * marking the dialog view model's class in Hilt's key set. InstanceHolder keeps one instance,
 * created when the holder class is first initialised.
 */
package com.pelvonex.xmobile2.ui.closeposition.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePositionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClosePositionDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClosePositionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosePositionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
