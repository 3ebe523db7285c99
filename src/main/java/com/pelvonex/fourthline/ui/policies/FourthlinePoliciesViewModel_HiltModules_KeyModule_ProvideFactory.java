/*
 * Supplies the key-set entry for FourthlinePoliciesViewModel. get() boxes the result of
 * KeyModule.provide, which is always true, so the entry only marks the class as present.
 */
package com.pelvonex.fourthline.ui.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthlinePoliciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  /**
   * Static so the value can be read without creating this factory; it just forwards to the module
   * method.
   */
  public static boolean provideInstance() {
    return FourthlinePoliciesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FourthlinePoliciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlinePoliciesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
