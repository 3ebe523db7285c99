/*
 * Exposes KeyModule.provide as a Factory of Boolean; get returns the primitive true from
 * provideEnabled, boxed to a Boolean.
 */
package com.pelvonex.retirement.ui.transferInstructions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferInstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TransferInstructionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is created when the holder class is first accessed, which gives one
   * shared factory instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TransferInstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferInstructionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
