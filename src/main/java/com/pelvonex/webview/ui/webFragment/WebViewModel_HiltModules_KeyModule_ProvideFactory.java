/*
 * Supplies the constant true that WebViewModel_HiltModules.KeyModule adds under the WebViewModel
 * class key, which marks that view model as one Hilt builds.
 */
package com.pelvonex.webview.ui.webFragment;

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
    "cast"
})
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static boolean provide() {
    return WebViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is created only when this nested class is first used.
  private static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
