/*
 * Factory<Boolean> for SwitchToRealViewModel's key-set entry. get() delegates to provideKey(),
 * which returns KeyModule.provide()'s constant true, so every call yields Boolean.TRUE.
 */
package com.pelvonex.xmobile2.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchToRealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  /**
   * Returns the primitive value without needing a factory instance.
   */
  public static boolean provideKey() {
    return SwitchToRealViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SwitchToRealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchToRealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
