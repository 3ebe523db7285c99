/*
 * Exposes the constant true from HistoryPositionDetailsViewModel_HiltModules.KeyModule.provide as
 * a Factory<Boolean>, both through get() and through the static provideEnabled. The value feeds
 * the key-set map entry for HistoryPositionDetailsViewModel's class.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails;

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
    "KotlinInternalInJava"
})
public final class HistoryPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provideEnabled into a Boolean.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return HistoryPositionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HistoryPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
