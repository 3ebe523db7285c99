/*
 * Dagger factory for the KeyModule binding; get() boxes the constant that KeyModule.provide
 * returns, which marks ReturnInfoViewModel as present in Hilt's view-model key set.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ReturnInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final ReturnInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
