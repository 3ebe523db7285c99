/*
 * Supplies MapOrderGroupToInstrumentState objects to the dependency graph. The constructor stores
 * a formatter provider and a market-state mapper provider. Each get() asks both for a value and
 * hands them to newInstance, which calls the mapper's constructor. Nothing here caches, so whether
 * two get() calls share dependencies is up to the providers.
 */
package com.pelvonex.portfolio.pendingOrders.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.common.IMapToMarketState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapOrderGroupToInstrumentState_Factory implements Factory<MapOrderGroupToInstrumentState> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<IMapToMarketState> stateProvider;

  public MapOrderGroupToInstrumentState_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<IMapToMarketState> stateProvider) {
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MapOrderGroupToInstrumentState get() {
    return newInstance(formatterProvider.get(), stateProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order matches the
   * constructor's.
   */
  public static MapOrderGroupToInstrumentState newInstance(IStringFormatter formatter,
      IMapToMarketState state) {
    return new MapOrderGroupToInstrumentState(formatter, state);
  }
}
