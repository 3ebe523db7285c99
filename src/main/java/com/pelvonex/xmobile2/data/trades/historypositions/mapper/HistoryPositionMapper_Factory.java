/*
 * Supplies HistoryPositionMapper objects, the mapper type that HistoryTradesDataProvider_Factory
 * passes on: get obtains a DisplayAssetClassMapper from the stored provider, and newInstance hands
 * it to the constructor.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.mapper;

import com.pelvonex.xmobile2.data.displayassetclass.mapper.DisplayAssetClassMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionMapper_Factory implements Factory<HistoryPositionMapper> {
  private Provider<DisplayAssetClassMapper> displayAssetClassMapperProvider;

  @Override
  public HistoryPositionMapper get() {
    return newInstance(displayAssetClassMapperProvider.get());
  }

  public static HistoryPositionMapper newInstance(
      DisplayAssetClassMapper displayAssetClassMapper) {
    return new HistoryPositionMapper(displayAssetClassMapper);
  }
}
