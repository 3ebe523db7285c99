/*
 * Creates MarketSentimentRepository objects for Dagger. It resolves an IInstrumentRepository and
 * an IMarketSentimentDataProvider from their providers and passes them, in that order, to the
 * constructor through newInstance.
 */
package com.pelvonex.sentiment.data.repo;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.sentiment.data.network.IMarketSentimentDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so every injection point receives its own
 * repository built by get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketSentimentRepository_Factory implements Factory<MarketSentimentRepository> {
  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IMarketSentimentDataProvider> marketSentimentDataProviderProvider;

  public MarketSentimentRepository_Factory(
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IMarketSentimentDataProvider> marketSentimentDataProviderProvider) {
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.marketSentimentDataProviderProvider = marketSentimentDataProviderProvider;
  }

  @Override
  public MarketSentimentRepository get() {
    // Both dependencies are resolved on each call, in the constructor's argument order. A provider
    // that throws stops construction before the repository exists.
    return newInstance(instrumentRepositoryProvider.get(), marketSentimentDataProviderProvider.get());
  }

  public static MarketSentimentRepository newInstance(
      IInstrumentRepository instrumentRepository,
      IMarketSentimentDataProvider marketSentimentDataProvider) {
    return new MarketSentimentRepository(instrumentRepository, marketSentimentDataProvider);
  }
}
