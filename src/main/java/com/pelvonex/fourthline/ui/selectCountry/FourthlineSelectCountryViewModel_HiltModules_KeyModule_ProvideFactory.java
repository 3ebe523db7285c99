/*
 * Supplies the key-set entry for FourthlineSelectCountryViewModel. get() boxes KeyModule.provide,
 * which always returns true, so the entry only signals that the class is registered.
 */
package com.pelvonex.fourthline.ui.selectCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthlineSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  /**
   * Static so the value is available without an instance of this factory; it forwards to the
   * module method unchanged.
   */
  public static boolean provideInstance() {
    return FourthlineSelectCountryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FourthlineSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
