/*
 * Dagger factory for MapToClosedPositionState, which takes six mappers: origin, source, display
 * asset class, position details, date and position side. get() reads each provider once, in that
 * order, and passes the results to newInstance(), which forwards them to the constructor in the
 * same order. The origin and details mappers are concrete classes from this package with their own
 * factories here; the other four are interfaces from the common and history-common packages.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper;

import com.pelvonex.portfolio.common.ui.mapper.IPositionSideMapper;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDateToString;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDisplayAssetClassToString;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToClosedPositionState_Factory implements Factory<MapToClosedPositionState> {
  private Provider<MapOriginToString> originMapperProvider;

  private Provider<IMapSourceToString> sourceMapperProvider;

  private Provider<IMapDisplayAssetClassToString> assetClassMapperProvider;

  private Provider<MapClosedPositionDetailsToState> detailsMapperProvider;

  private Provider<IMapDateToString> dateMapperProvider;

  private Provider<IPositionSideMapper> sideMapperProvider;

  @Override
  public MapToClosedPositionState get() {
    return newInstance(originMapperProvider.get(), sourceMapperProvider.get(), assetClassMapperProvider.get(), detailsMapperProvider.get(), dateMapperProvider.get(), sideMapperProvider.get());
  }

  /**
   * Parameters follow the constructor's order. All six types differ, so a misordered call fails to
   * compile rather than mixing up mappers.
   */
  public static MapToClosedPositionState newInstance(MapOriginToString originMapper,
      IMapSourceToString sourceMapper, IMapDisplayAssetClassToString assetClassMapper,
      MapClosedPositionDetailsToState detailsMapper, IMapDateToString dateMapper,
      IPositionSideMapper sideMapper) {
    return new MapToClosedPositionState(originMapper, sourceMapper, assetClassMapper, detailsMapper, dateMapper, sideMapper);
  }
}
