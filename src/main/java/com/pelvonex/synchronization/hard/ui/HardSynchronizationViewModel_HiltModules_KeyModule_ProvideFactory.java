/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() boxes the primitive result of
 * newInstance(), which calls the module method directly, so every call yields true.
 */
package com.pelvonex.synchronization.hard.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return newInstance();
  }

  public static boolean newInstance() {
    // Delegates to the static module method rather than holding a value, so the result always
    // comes from KeyModule.
    return HardSynchronizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared factory object, created lazily when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final HardSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HardSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
