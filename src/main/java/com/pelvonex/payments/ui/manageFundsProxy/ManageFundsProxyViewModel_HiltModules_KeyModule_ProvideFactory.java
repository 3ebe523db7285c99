/*
 * Supplies the key-set entry for ManageFundsProxyViewModel by forwarding to KeyModule.provide, so
 * get always returns true.
 */
package com.pelvonex.payments.ui.manageFundsProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageFundsProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the primitive from provideIsEnabled boxed as a Boolean, as the Factory interface
    // requires.
    return provideIsEnabled();
  }

  public static boolean provideIsEnabled() {
    return ManageFundsProxyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManageFundsProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFundsProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
