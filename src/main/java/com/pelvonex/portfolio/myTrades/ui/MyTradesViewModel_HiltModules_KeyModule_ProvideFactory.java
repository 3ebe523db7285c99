/*
 * Supplies the Boolean entry that registers MyTradesViewModel in Hilt's view-model key set,
 * delegating to KeyModule.provide, which always returns true.
 */
package com.pelvonex.portfolio.myTrades.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return MyTradesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created lazily when the holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final MyTradesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
