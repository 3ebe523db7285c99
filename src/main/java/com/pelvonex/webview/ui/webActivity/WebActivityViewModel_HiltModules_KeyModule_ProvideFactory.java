/*
 * Exposes KeyModule.provide() as a Dagger factory; get() returns its value, true, boxed as a
 * Boolean, marking WebActivityViewModel's key in Hilt's view-model key set.
 */
package com.pelvonex.webview.ui.webActivity;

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
public final class WebActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return WebActivityViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when the holder class is first loaded, since the factory has
  // no state.
  private static final class InstanceHolder {
    private static final WebActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
