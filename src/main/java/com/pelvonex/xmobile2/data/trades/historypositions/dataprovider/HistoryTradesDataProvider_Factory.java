/*
 * Supplies HistoryTradesDataProvider objects built from an IXAPI5 and a HistoryPositionMapper: get
 * pulls both from their providers, and newInstance passes them to the constructor.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.dataprovider;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.xmobile2.data.trades.historypositions.mapper.HistoryPositionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get builds a new data provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryTradesDataProvider_Factory implements Factory<HistoryTradesDataProvider> {
  private Provider<IXAPI5> ixapi5Provider;

  private Provider<HistoryPositionMapper> historyPositionMapperProvider;

  @Override
  public HistoryTradesDataProvider get() {
    // Both providers are queried on every call, so any reuse of the IXAPI5 or the mapper depends
    // on those providers.
    return newInstance(ixapi5Provider.get(), historyPositionMapperProvider.get());
  }

  public static HistoryTradesDataProvider newInstance(IXAPI5 ixapi5,
      HistoryPositionMapper historyPositionMapper) {
    return new HistoryTradesDataProvider(ixapi5, historyPositionMapper);
  }
}
