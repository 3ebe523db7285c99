/*
 * Wraps FourthlineViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so get() yields
 * the boxed true that marks FourthlineViewModel in Hilt's view-model key set.
 */
package com.pelvonex.fourthline.ui;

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
public final class FourthlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FourthlineViewModel_HiltModules.KeyModule.provide();
  }

  // A single instance, created only when the JVM initializes this holder on first access to
  // INSTANCE.
  private static final class InstanceHolder {
    private static final FourthlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
