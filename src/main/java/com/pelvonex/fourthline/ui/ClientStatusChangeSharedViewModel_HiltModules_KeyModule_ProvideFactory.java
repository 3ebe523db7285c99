/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; get() and the static provide() both forward
 * to it and return the key-set marker true.
 */
package com.pelvonex.fourthline.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientStatusChangeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClientStatusChangeSharedViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created only when this nested class is first initialized, giving one
  // stateless factory on demand.
  private static final class InstanceHolder {
    private static final ClientStatusChangeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientStatusChangeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
