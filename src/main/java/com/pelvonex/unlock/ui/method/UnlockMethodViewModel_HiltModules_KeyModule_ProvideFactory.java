/*
 * Supplies the true entry that marks UnlockMethodViewModel in the Hilt view-model key set; get()
 * boxes the value returned by KeyModule.provide.
 */
package com.pelvonex.unlock.ui.method;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return createEnabled();
  }

  public static boolean createEnabled() {
    return UnlockMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance of this factory, created on first access to the holder class.
   */
  private static final class InstanceHolder {
    private static final UnlockMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
