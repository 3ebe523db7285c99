/*
 * Supplies the boolean that Hilt's key-set map needs for MoreStatusViewModel. get() boxes the
 * value of KeyModule.provide(), which is always true, and the static provideKey lets generated
 * code read that value without an instance.
 */
package com.pelvonex.more.ui.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MoreStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MoreStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
