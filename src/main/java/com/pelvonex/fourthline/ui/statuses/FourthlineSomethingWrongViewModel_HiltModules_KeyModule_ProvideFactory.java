/*
 * Supplies the key-set entry for FourthlineSomethingWrongViewModel as a Factory<Boolean>: get()
 * boxes provideEnabled's result, which delegates to KeyModule.provide and so always yields true.
 */
package com.pelvonex.fourthline.ui.statuses;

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
public final class FourthlineSomethingWrongViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return FourthlineSomethingWrongViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single INSTANCE is created only when this nested class is first accessed.
  private static final class InstanceHolder {
    private static final FourthlineSomethingWrongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineSomethingWrongViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
