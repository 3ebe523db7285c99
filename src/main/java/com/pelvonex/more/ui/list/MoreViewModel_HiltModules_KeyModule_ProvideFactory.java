/*
 * Supplies the boxed true flag for MoreViewModel's key-set entry by calling
 * MoreViewModel_HiltModules.KeyModule.provide().
 */
package com.pelvonex.more.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive returned by provideKey into the Boolean required by Factory's
    // generic get().
    return provideKey();
  }

  public static boolean provideKey() {
    return MoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: this single instance is created only when InstanceHolder is first
     * accessed.
     */
    private static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
