/*
 * Exposes the beneficiaries key module's constant as a Boolean factory, autoboxing the primitive
 * that provide returns.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingEditBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PendingEditBeneficiariesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when the holder class is first used, under Java's class-initialisation rules.
     */
    private static final PendingEditBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingEditBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
