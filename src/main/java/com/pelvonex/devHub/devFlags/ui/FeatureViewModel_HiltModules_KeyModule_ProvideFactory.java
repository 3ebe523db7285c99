/*
 * Supplies the Boolean for FeatureViewModel's key-set entry by calling KeyModule.provide, which
 * always returns true. get() boxes the primitive result of newInstance.
 */
package com.pelvonex.devHub.devFlags.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return newInstance();
  }

  /**
   * No state is involved, so every call gives the same value, true.
   */
  public static boolean newInstance() {
    return FeatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
