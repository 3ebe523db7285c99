/*
 * Factory for the key module's Boolean entry; get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true.
 */
package com.pelvonex.ixsafen.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxsafenDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return IxsafenDocumentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created when InstanceHolder is first used, through the JVM's
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final IxsafenDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxsafenDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
