/*
 * Supplies the boolean that marks HelpDialogViewModel in the view-model key map; get() boxes the
 * value from provideFlag, which delegates to KeyModule.provide and so always yields true.
 */
package com.pelvonex.help.ui;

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
    "cast",
    "deprecation"
})
public final class HelpDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static boolean provideFlag() {
    return HelpDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory instance, created when the holder class is first loaded.
  private static final class InstanceHolder {
    private static final HelpDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
