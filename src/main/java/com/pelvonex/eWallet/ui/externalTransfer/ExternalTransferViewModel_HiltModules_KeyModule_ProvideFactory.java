/*
 * Exposes KeyModule.provide as a provider of Boolean: get boxes the primitive true that the static
 * provide passes through unchanged.
 */
package com.pelvonex.eWallet.ui.externalTransfer;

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
public final class ExternalTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ExternalTransferViewModel_HiltModules.KeyModule.provide();
  }

  // This is the holder-class idiom: the JVM creates INSTANCE only when InstanceHolder is first
  // accessed, and class initialization guarantees it is created exactly once.
  private static final class InstanceHolder {
    private static final ExternalTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
