/*
 * Dagger factory for KeyModule's map entry: get boxes the result of provideKey, which delegates to
 * KeyModule.provide and so is always true. The factory holds no state, so every instance gives the
 * same value.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SelectAllocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provideKey() {
    return SelectAllocationViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final SelectAllocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAllocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
