/*
 * Gives Dagger the key-set entry for FourthlineConfirmDetailsViewModel. get boxes the result of
 * the static provide, which forwards to KeyModule.provide and therefore always yields true.
 */
package com.pelvonex.fourthline.ui.confirmDetails;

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
public final class FourthlineConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FourthlineConfirmDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared instance is built only when this nested class is first loaded.
  private static final class InstanceHolder {
    private static final FourthlineConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
