/*
 * Supplies the Boolean kept in the view-model key set for SaveProxyViewModel, always true, by
 * calling KeyModule.provide.
 */
package com.pelvonex.save.ui.proxy;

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
public final class SaveProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provideKey to satisfy Factory<Boolean>.
    return provideKey();
  }

  // Static access to the same value, for callers that need no factory object.
  public static boolean provideKey() {
    return SaveProxyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SaveProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
