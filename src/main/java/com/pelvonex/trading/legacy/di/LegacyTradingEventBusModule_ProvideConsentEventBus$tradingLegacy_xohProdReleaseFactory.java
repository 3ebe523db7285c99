package com.pelvonex.trading.legacy.di;

import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyTradingEventBusModule_ProvideConsentEventBus$tradingLegacy_xohProdReleaseFactory implements Factory<Store<Object>> {
  private final LegacyTradingEventBusModule module;

  public LegacyTradingEventBusModule_ProvideConsentEventBus$tradingLegacy_xohProdReleaseFactory(
      LegacyTradingEventBusModule module) {
    this.module = module;
  }

  /**
   * Every get() calls the module's provider method again, so this factory adds no caching of the
   * bus.
   */
  @Override
  public Store<Object> get() {
    return provideConsentEventBus$tradingLegacy_xohProdRelease(module);
  }

  /**
   * The $tradingLegacy_xohProdRelease suffix comes from Kotlin's naming of internal members. It
   * changes if the member's visibility or its compilation module changes.
   */
  public static Store<Object> provideConsentEventBus$tradingLegacy_xohProdRelease(
      LegacyTradingEventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentEventBus());
  }
}
