/*
 * Builds MapEsgInfoContentToState, which combines a stock mapper and an ETF mapper. The result is
 * the state mapper that EsgInfoViewModel_Factory injects. get resolves both providers on each
 * call, stock first and then ETF, and newInstance passes them to the constructor in that same
 * order.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper;

import com.pelvonex.instrumentinfo.ui.content.esg.etf.MapEtfEsgInfoContentToState;
import com.pelvonex.instrumentinfo.ui.content.esg.stock.MapStockEsgInfoContentToState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapEsgInfoContentToState_Factory implements Factory<MapEsgInfoContentToState> {
  private final Provider<MapStockEsgInfoContentToState> stockStateProvider;

  private final Provider<MapEtfEsgInfoContentToState> etfStateProvider;

  public MapEsgInfoContentToState_Factory(
      Provider<MapStockEsgInfoContentToState> stockStateProvider,
      Provider<MapEtfEsgInfoContentToState> etfStateProvider) {
    this.stockStateProvider = stockStateProvider;
    this.etfStateProvider = etfStateProvider;
  }

  @Override
  public MapEsgInfoContentToState get() {
    // Unless those providers are scoped, each call can build a whole new chain: a stock mapper
    // with its two string mappers and scale helper, plus an ETF mapper with its own helper.
    return newInstance(stockStateProvider.get(), etfStateProvider.get());
  }

  public static MapEsgInfoContentToState newInstance(MapStockEsgInfoContentToState stockState,
      MapEtfEsgInfoContentToState etfState) {
    return new MapEsgInfoContentToState(stockState, etfState);
  }
}
