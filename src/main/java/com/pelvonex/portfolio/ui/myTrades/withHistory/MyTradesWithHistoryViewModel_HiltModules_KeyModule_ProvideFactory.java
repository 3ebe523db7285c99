/*
 * Exposes KeyModule's key-set entry as a Dagger Factory. get() boxes the boolean returned by the
 * static provide(), which forwards to KeyModule.provide(), so the result is always true.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesWithHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MyTradesWithHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Because the factory keeps no state, a single instance is enough. The holder idiom creates it
     * on first load of InstanceHolder.
     */
    private static final MyTradesWithHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesWithHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
