/*
 * Creates MarketSentimentDataProvider objects for Dagger. When get runs, it pulls an IXAPI5 and an
 * ISchedulersFacade from the injected providers and hands both to the static newInstance, which
 * calls the constructor.
 */
package com.pelvonex.sentiment.data.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is only metadata: get builds a new object on every call, so single-instance behaviour
 * depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketSentimentDataProvider_Factory implements Factory<MarketSentimentDataProvider> {
  private final Provider<IXAPI5> ixapi5Provider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public MarketSentimentDataProvider_Factory(Provider<IXAPI5> ixapi5Provider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.ixapi5Provider = ixapi5Provider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public MarketSentimentDataProvider get() {
    return newInstance(ixapi5Provider.get(), schedulersFacadeProvider.get());
  }

  public static MarketSentimentDataProvider newInstance(IXAPI5 ixapi5,
      ISchedulersFacade schedulersFacade) {
    return new MarketSentimentDataProvider(ixapi5, schedulersFacade);
  }
}
