/*
 * Dagger factory for KeyModule's boolean marker. get() boxes the result of the static provide(),
 * which forwards to KeyModule.provide() and so always yields true. The class holds no state, so
 * every instance behaves the same.
 */
package com.pelvonex.xmobile2.ui.root.intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleRootIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SingleRootIntentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SingleRootIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleRootIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
