/*
 * Exposes the key-set entry for SetPasscodeViewModel as a Factory<Boolean>. get() boxes the result
 * of provideKey, which forwards to KeyModule.provide and so is always true.
 */
package com.pelvonex.unlock.ui.method.passcode;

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
    "KotlinInternal"
})
public final class SetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return SetPasscodeViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates this holder's instance only when the holder class is first accessed, so one
  // shared instance exists without locking.
  private static final class InstanceHolder {
    private static final SetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
