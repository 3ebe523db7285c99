/*
 * A Dagger factory for the key-set boolean that KeyModule contributes. get boxes the constant that
 * KeyModule.provide returns, which marks the information view model as one Hilt can create.
 */
package com.pelvonex.home.ui.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return InformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds a single shared factory instance, created the first time the holder class is
   * accessed.
   */
  private static final class InstanceHolder {
    private static final InformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
