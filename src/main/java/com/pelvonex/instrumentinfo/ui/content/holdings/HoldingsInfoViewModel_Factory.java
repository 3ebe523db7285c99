/*
 * Builds HoldingsInfoViewModel objects for an instrument id given at call time, combining that id
 * with eight dependencies taken from injected providers. The constructor only stores the
 * providers, so no dependency is looked up until create runs. create pulls one value from each
 * provider and hands them, with the id, to the static newInstance, which calls the view model
 * constructor in a fixed argument order. The class implements no factory interface itself;
 * HoldingsInfoViewModel_IHoldingsInfoViewModelFactory_Impl forwards its create calls here.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings;

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase;
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics;
import com.pelvonex.instrumentinfo.ui.content.holdings.mapper.MapHoldingsInfoContentToState;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class HoldingsInfoViewModel_Factory {
  // Providers are kept instead of resolved values, so each create call asks each one again;
  // whether that yields a new or a shared object depends on how each dependency is bound, not on
  // this class.
  private final Provider<MapHoldingsInfoContentToState> mapperProvider;

  private final Provider<InstrumentInfoAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<InstrumentInfoRepository> repositoryProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<INetworkConnectionStateDataProvider> connectionStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  // Only stores the eight providers, so building the factory resolves none of the dependencies.
  public HoldingsInfoViewModel_Factory(Provider<MapHoldingsInfoContentToState> mapperProvider,
      Provider<InstrumentInfoAnalytics> analyticsProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<InstrumentInfoRepository> repositoryProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<INetworkConnectionStateDataProvider> connectionStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // Maps its parameters one-to-one onto the view model constructor; instrumentId is not checked
  // here, so any int, including zero or a negative value, is passed straight through.
  public static HoldingsInfoViewModel newInstance(int instrumentId,
      MapHoldingsInfoContentToState mapper, InstrumentInfoAnalytics analytics,
      IStringFormatter formatter, InstrumentInfoRepository repository, PremiumUseCase premiumUseCase,
      INetworkConnectionStateDataProvider connectionStateDataProvider,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new HoldingsInfoViewModel(instrumentId, mapper, analytics, formatter, repository, premiumUseCase, connectionStateDataProvider, dispatcherProvider, logger);
  }

  public HoldingsInfoViewModel create(int instrumentId) {
    // Calls get on every provider in field order, once per create, so a provider that throws stops
    // creation before the view model constructor runs; for instrumentId 42 the call becomes
    // newInstance(42, mapper, analytics, formatter, repository, premium use case, connection
    // state, dispatcher, logger).
    return newInstance(instrumentId, mapperProvider.get(), analyticsProvider.get(), formatterProvider.get(), repositoryProvider.get(), premiumUseCaseProvider.get(), connectionStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
