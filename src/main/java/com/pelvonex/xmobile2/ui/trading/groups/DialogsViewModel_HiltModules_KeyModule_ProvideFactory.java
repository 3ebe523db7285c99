/*
 * Supplies the Boolean for DialogsViewModel's key-set entry. get boxes the result of the static
 * provide, which forwards to DialogsViewModel_HiltModules.KeyModule.provide and so always yields
 * true.
 */
package com.pelvonex.xmobile2.ui.trading.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DialogsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DialogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
