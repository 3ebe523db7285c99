/*
 * Exposes the key-set entry from KeyModule as a Factory<Boolean>. get boxes the result of the
 * static provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.pelvonex.fourthline.ui.editAddress;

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
public final class FourthlineEditAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Being static, it lets callers read the value without an instance.
  public static boolean provide() {
    return FourthlineEditAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FourthlineEditAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineEditAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
