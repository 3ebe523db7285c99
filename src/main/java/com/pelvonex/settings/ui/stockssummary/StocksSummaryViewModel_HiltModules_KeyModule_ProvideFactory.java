/*
 * Supplies the key-set value for StocksSummaryViewModel by forwarding to KeyModule.provide, so get
 * always returns true as a Boolean.
 */
package com.pelvonex.settings.ui.stockssummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true always gives the same cached Boolean object, so repeated calls return
    // identical references.
    return provide();
  }

  public static boolean provide() {
    return StocksSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
