/*
 * Builds MapStockEsgInfoContentToState from three collaborators: the risk-category string mapper,
 * the controversy-level string mapper and the GetPercentForScale helper. Each string mapper comes
 * from its own factory and is built around a string formatter. The ETF mapper's factory takes the
 * same scale helper type. The constructor stores the three providers; get draws one value from
 * each and newInstance passes them to the constructor. The result is the stock half of
 * MapEsgInfoContentToState.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.stock;

import com.pelvonex.instrumentinfo.ui.content.esg.GetPercentForScale;
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapControversyLevelToString;
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapRiskCategoryLevelToString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapStockEsgInfoContentToState_Factory implements Factory<MapStockEsgInfoContentToState> {
  private final Provider<MapRiskCategoryLevelToString> riskCategoryProvider;

  private final Provider<MapControversyLevelToString> controversyProvider;

  private final Provider<GetPercentForScale> scaleProvider;

  public MapStockEsgInfoContentToState_Factory(
      Provider<MapRiskCategoryLevelToString> riskCategoryProvider,
      Provider<MapControversyLevelToString> controversyProvider,
      Provider<GetPercentForScale> scaleProvider) {
    this.riskCategoryProvider = riskCategoryProvider;
    this.controversyProvider = controversyProvider;
    this.scaleProvider = scaleProvider;
  }

  @Override
  public MapStockEsgInfoContentToState get() {
    // Resolves the providers in constructor order, so an exception from an earlier provider stops
    // the later ones from being called.
    return newInstance(riskCategoryProvider.get(), controversyProvider.get(), scaleProvider.get());
  }

  /**
   * Argument order is risk category, then controversy, then scale.
   */
  public static MapStockEsgInfoContentToState newInstance(
      MapRiskCategoryLevelToString riskCategoryMapper,
      MapControversyLevelToString controversyLevelMapper, GetPercentForScale scale) {
    return new MapStockEsgInfoContentToState(riskCategoryMapper, controversyLevelMapper, scale);
  }
}
