/*
 * Factory form of KeyModule.provide: get boxes the boolean that provide forwards from the module,
 * which is always true. InstanceHolder keeps a single instance, created when the holder class is
 * first initialised.
 */
package com.pelvonex.xmobile2.ui.closeposition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClosePositionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClosePositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosePositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
