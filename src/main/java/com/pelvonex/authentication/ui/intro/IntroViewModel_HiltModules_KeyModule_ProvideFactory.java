/*
 * Supplies, as a Boolean factory, the value that KeyModule registers under IntroViewModel's class
 * key.
 */
package com.pelvonex.authentication.ui.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates to KeyModule.provide, so the value is defined in one place; the result is always
   * true.
   */
  public static boolean provide() {
    return IntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
