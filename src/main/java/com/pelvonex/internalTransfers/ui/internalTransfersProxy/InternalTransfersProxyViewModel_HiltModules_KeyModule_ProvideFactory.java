/*
 * Exposes KeyModule.provide as a factory. get boxes the result of the static provideEnabled, which
 * always returns true, so every call yields Boolean.TRUE.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternalTransfersProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return InternalTransfersProxyViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared instance, which is created when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final InternalTransfersProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalTransfersProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
