/*
 * Supplies the Boolean for AddAccountViewModel's key-set entry. get() boxes the result of
 * KeyModule.provide(), which is always true, so the map entry only records that the class is
 * present.
 */
package com.pelvonex.withdrawals.ui.addAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return AddAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
