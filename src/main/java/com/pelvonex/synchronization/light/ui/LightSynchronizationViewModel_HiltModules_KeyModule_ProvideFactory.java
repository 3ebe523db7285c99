/*
 * Dagger factory for KeyModule's marker entry: get() and provideKey() both end in
 * KeyModule.provide(), so the value they give is always true.
 */
package com.pelvonex.synchronization.light.ui;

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
    "KotlinInternalInJava"
})
public final class LightSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provideKey() is autoboxed to match Factory<Boolean>.
    return provideKey();
  }

  public static boolean provideKey() {
    return LightSynchronizationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class only on first access, so INSTANCE is created lazily and
  // only once.
  private static final class InstanceHolder {
    private static final LightSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LightSynchronizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
