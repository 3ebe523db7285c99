/*
 * Supplies the boolean marker that records StatusBarViewModel in the key set, by delegating to
 * KeyModule.provide(), which returns true.
 */
package com.pelvonex.statusBar.ui.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() boxes the primitive result of provide() into a Boolean to satisfy the Factory<Boolean>
    // contract.
    return provide();
  }

  public static boolean provide() {
    return StatusBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StatusBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
