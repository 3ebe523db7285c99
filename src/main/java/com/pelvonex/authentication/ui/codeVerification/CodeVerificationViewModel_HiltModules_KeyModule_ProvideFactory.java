/*
 * Supplies the key-set entry for CodeVerificationViewModel by delegating to KeyModule.provide,
 * which always returns true.
 */
package com.pelvonex.authentication.ui.codeVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provideKey to satisfy the Factory<Boolean> contract.
    return provideKey();
  }

  public static boolean provideKey() {
    return CodeVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
