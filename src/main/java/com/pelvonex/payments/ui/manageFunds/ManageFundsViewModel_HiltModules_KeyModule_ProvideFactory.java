/*
 * Supplies the Boolean entry that KeyModule adds for ManageFundsViewModel's class key. get
 * delegates to provideKey, which returns KeyModule.provide(); that value is the literal true, so
 * the entry only records that the class is present.
 */
package com.pelvonex.payments.ui.manageFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ManageFundsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManageFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
