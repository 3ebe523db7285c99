/*
 * Builds MapToHistoryInstrumentFilterState, which depends on an IMapDisplayAssetClassToString;
 * this factory fetches that mapper from stringProvider on every get call and passes it in.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToHistoryInstrumentFilterState_Factory implements Factory<MapToHistoryInstrumentFilterState> {
  /**
   * Typed on the interface, so the filter-state mapper receives whichever implementation the graph
   * binds.
   */
  private Provider<IMapDisplayAssetClassToString> stringProvider;

  @Override
  public MapToHistoryInstrumentFilterState get() {
    return newInstance(stringProvider.get());
  }

  public static MapToHistoryInstrumentFilterState newInstance(
      IMapDisplayAssetClassToString string) {
    return new MapToHistoryInstrumentFilterState(string);
  }
}
