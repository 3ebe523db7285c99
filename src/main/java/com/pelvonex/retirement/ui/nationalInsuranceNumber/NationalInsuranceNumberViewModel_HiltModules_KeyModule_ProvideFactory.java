/*
 * Supplies the Boolean marker that KeyModule adds to the view-model key set for
 * NationalInsuranceNumberViewModel. provide forwards to KeyModule.provide, which returns true, so
 * get always returns true.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NationalInsuranceNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NationalInsuranceNumberViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized. The factory has no fields, so a
  // single object can serve every request.
  private static final class InstanceHolder {
    private static final NationalInsuranceNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NationalInsuranceNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
