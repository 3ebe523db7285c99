/*
 * Exposes the welcome view model's KeyModule.provide() as a Factory<Boolean>, so the key set gets
 * an entry of true for IxsafenWelcomeViewModel.
 */
package com.pelvonex.ixsafen.ui.welcome;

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
public final class IxsafenWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The static provide() returns a primitive boolean, which is autoboxed to Boolean here.
    return provide();
  }

  public static boolean provide() {
    return IxsafenWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IxsafenWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxsafenWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
