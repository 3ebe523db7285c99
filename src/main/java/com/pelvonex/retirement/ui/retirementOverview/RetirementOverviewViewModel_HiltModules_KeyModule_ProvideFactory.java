/*
 * Exposes the overview key module's constant as a Boolean factory, autoboxing the primitive from
 * provide. The static provide lets callers read the value without a factory instance.
 */
package com.pelvonex.retirement.ui.retirementOverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RetirementOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder class.
     */
    private static final RetirementOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetirementOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
