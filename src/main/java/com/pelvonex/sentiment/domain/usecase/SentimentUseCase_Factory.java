/*
 * Creates SentimentUseCase objects for Dagger from the market-sentiment repository, the instrument
 * repository, the schedulers facade, the top-sentiments repository and a string formatter. get
 * resolves all five from their Providers and hands them to newInstance, which passes them
 * positionally to the constructor. No scope is recorded, so each request yields a new use case.
 */
package com.pelvonex.sentiment.domain.usecase;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.sentiment.domain.IMarketSentimentRepository;
import com.pelvonex.sentiment.domain.ITopSentimentsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: repeated injections do not share a use case, though they may share dependencies whose
 * own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentimentUseCase_Factory implements Factory<SentimentUseCase> {
  private final Provider<IMarketSentimentRepository> marketSentimentRepositoryProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ITopSentimentsRepository> topSentimentsRepositoryProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public SentimentUseCase_Factory(
      Provider<IMarketSentimentRepository> marketSentimentRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ITopSentimentsRepository> topSentimentsRepositoryProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.marketSentimentRepositoryProvider = marketSentimentRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.topSentimentsRepositoryProvider = topSentimentsRepositoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public SentimentUseCase get() {
    // The five lookups run left to right in constructor order. A failure in any of them aborts
    // construction and skips the remaining lookups.
    return newInstance(marketSentimentRepositoryProvider.get(), instrumentRepositoryProvider.get(), schedulersFacadeProvider.get(), topSentimentsRepositoryProvider.get(), stringFormatterProvider.get());
  }

  // Static path used by get. It takes already resolved dependencies, so an instance can be built
  // without Providers, and its arguments follow the constructor's order.
  public static SentimentUseCase newInstance(
      IMarketSentimentRepository marketSentimentRepository,
      IInstrumentRepository instrumentRepository, ISchedulersFacade schedulersFacade,
      ITopSentimentsRepository topSentimentsRepository, IStringFormatter stringFormatter) {
    return new SentimentUseCase(marketSentimentRepository, instrumentRepository, schedulersFacade, topSentimentsRepository, stringFormatter);
  }
}
