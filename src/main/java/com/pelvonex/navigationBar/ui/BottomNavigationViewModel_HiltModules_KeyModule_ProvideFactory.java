/*
 * Supplies the key-set entry for BottomNavigationViewModel. get() boxes what KeyModule.provide()
 * returns, which is always true, and the static provideKey gives generated components the same
 * value without an instance.
 */
package com.pelvonex.navigationBar.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return BottomNavigationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
