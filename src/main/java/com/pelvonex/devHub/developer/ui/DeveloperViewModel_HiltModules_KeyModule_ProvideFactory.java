/*
 * Supplies the boolean that KeyModule.provide() contributes under DeveloperViewModel's class key.
 * get() returns it boxed, and provideKeyValue gives callers the same value without an instance.
 */
package com.pelvonex.devHub.developer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyValue();
  }

  public static boolean provideKeyValue() {
    return DeveloperViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created only when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final DeveloperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
