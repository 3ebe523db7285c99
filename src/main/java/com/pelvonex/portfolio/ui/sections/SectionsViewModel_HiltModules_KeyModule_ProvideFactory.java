/*
 * Supplies SectionsViewModel's entry in the Hilt view-model key set by delegating to
 * SectionsViewModel_HiltModules.KeyModule.provide().
 */
package com.pelvonex.portfolio.ui.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from provide, so every call yields a Boolean equal to true.
    return provideInstance();
  }

  /**
   * Static path to the same value that needs no factory instance; it only forwards to
   * KeyModule.provide().
   */
  public static boolean provideInstance() {
    return SectionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
