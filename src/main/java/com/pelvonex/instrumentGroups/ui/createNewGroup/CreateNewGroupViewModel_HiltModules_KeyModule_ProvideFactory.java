/*
 * Exposes the key module's constant as a Factory<Boolean>. get boxes the primitive from the static
 * provide, which defers to KeyModule.provide, so the key-set entry for the view model is always
 * true.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateNewGroupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateNewGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
