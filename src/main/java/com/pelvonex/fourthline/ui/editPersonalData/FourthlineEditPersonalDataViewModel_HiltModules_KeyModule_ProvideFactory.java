/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. get boxes the value from the static
 * provide, which delegates to KeyModule.provide and therefore always returns true.
 */
package com.pelvonex.fourthline.ui.editPersonalData;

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
public final class FourthlineEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Being static, it lets callers read the value without creating a factory.
  public static boolean provide() {
    return FourthlineEditPersonalDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FourthlineEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
