/*
 * Supplies the true flag from KeyModule.provide that marks IndicatorEditViewModel's class as one
 * Hilt may create. get boxes the flag, and provideEnabled returns it unboxed.
 */
package com.pelvonex.xmobile2.ui.indicators;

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
public final class IndicatorEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true gives the shared Boolean.TRUE, so every get returns the same object.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return IndicatorEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IndicatorEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndicatorEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
