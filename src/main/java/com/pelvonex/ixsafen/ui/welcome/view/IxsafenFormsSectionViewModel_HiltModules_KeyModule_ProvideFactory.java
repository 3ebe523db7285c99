/*
 * Wraps the forms-section KeyModule.provide() in a Factory<Boolean>, so the key set receives true
 * for IxsafenFormsSectionViewModel. get() boxes the primitive result that the static provide()
 * forwards from the module.
 */
package com.pelvonex.ixsafen.ui.welcome.view;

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
public final class IxsafenFormsSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return IxsafenFormsSectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IxsafenFormsSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxsafenFormsSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
