/*
 * Dagger factory for the key-set flag. It delegates to KeyModule.provide() so the value is defined
 * in one place only.
 */
package com.pelvonex.more.ui.intelligentbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntelligentButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return IntelligentButtonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the single instance is created only when InstanceHolder is first
     * accessed.
     */
    private static final IntelligentButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntelligentButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
