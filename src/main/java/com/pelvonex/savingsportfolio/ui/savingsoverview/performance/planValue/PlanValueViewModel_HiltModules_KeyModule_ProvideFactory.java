/*
 * Supplies the Boolean entry that KeyModule contributes under PlanValueViewModel's class key: get
 * boxes the result of provideEnabled, which just returns KeyModule.provide(), always true.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanValueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PlanValueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, built lazily when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final PlanValueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanValueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
