package com.pelvonex.trading.legacy.di;

import com.pelvonex.architecture.ui.utils.exception.EtfsConsentRequiredException;
import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyTradingEventBusModule_ProvideConsentEventBus$tradingLegacy_xohProdReleaseFactory implements Factory<Store<EtfsConsentRequiredException>> {
  private LegacyTradingEventBusModule module;

  /**
   * Every get() calls the module's provider method again, so this factory adds no caching of the
   * bus.
   */
  @Override
  public Store<EtfsConsentRequiredException> get() {
    return provideConsentEventBus$tradingLegacy_xohProdRelease(module);
  }

  /**
   * The $tradingLegacy_xohProdRelease suffix comes from Kotlin's naming of internal members. It
   * changes if the member's visibility or its compilation module changes.
   */
  public static Store<EtfsConsentRequiredException> provideConsentEventBus$tradingLegacy_xohProdRelease(
      LegacyTradingEventBusModule instance) {
    return Preconditions.d(instance.provideConsentEventBus$tradingLegacy_xohProdRelease());
  }
}
