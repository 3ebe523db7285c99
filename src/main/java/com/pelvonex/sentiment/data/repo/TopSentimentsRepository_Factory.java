/*
 * Creates TopSentimentsRepository objects for Dagger from five dependencies: a top-sentiments data
 * provider, a market-sentiment subscription provider, the instrument repository, a
 * network-connection-state provider and the schedulers facade. get resolves each from its Provider
 * and passes them to newInstance, which forwards them unchanged to the constructor. The binding is
 * unscoped, so every call produces a separate repository.
 */
package com.pelvonex.sentiment.data.repo;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.sentiment.data.network.IMarketSentimentSubscriptionDataProvider;
import com.pelvonex.sentiment.data.network.ITopSentimentsDataProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata implies no caching, so each injection point triggers a full construction
 * including five provider lookups.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSentimentsRepository_Factory implements Factory<TopSentimentsRepository> {
  // Dependencies are held as Providers rather than instances, so nothing is resolved until get
  // runs.
  private final Provider<ITopSentimentsDataProvider> topSentimentsDataProviderProvider;

  private final Provider<IMarketSentimentSubscriptionDataProvider> marketSentimentSubscriptionDataProviderProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProviderProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public TopSentimentsRepository_Factory(
      Provider<ITopSentimentsDataProvider> topSentimentsDataProviderProvider,
      Provider<IMarketSentimentSubscriptionDataProvider> marketSentimentSubscriptionDataProviderProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProviderProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.topSentimentsDataProviderProvider = topSentimentsDataProviderProvider;
    this.marketSentimentSubscriptionDataProviderProvider = marketSentimentSubscriptionDataProviderProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.networkConnectionStateDataProviderProvider = networkConnectionStateDataProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public TopSentimentsRepository get() {
    // Java evaluates these arguments left to right, in constructor order. If one provider throws,
    // the later ones are never called and no repository is created.
    return newInstance(topSentimentsDataProviderProvider.get(), marketSentimentSubscriptionDataProviderProvider.get(), instrumentRepositoryProvider.get(), networkConnectionStateDataProviderProvider.get(), schedulersFacadeProvider.get());
  }

  // Parameter order must stay aligned with the TopSentimentsRepository constructor, since the
  // values are forwarded positionally.
  public static TopSentimentsRepository newInstance(ITopSentimentsDataProvider topSentimentsDataProvider,
      IMarketSentimentSubscriptionDataProvider marketSentimentSubscriptionDataProvider,
      IInstrumentRepository instrumentRepository,
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      ISchedulersFacade schedulersFacade) {
    return new TopSentimentsRepository(topSentimentsDataProvider, marketSentimentSubscriptionDataProvider, instrumentRepository, networkConnectionStateDataProvider, schedulersFacade);
  }
}
