/*
 * Builds DividendsViewModel from an int passed in at call time plus eight dependencies, each taken
 * from its own Dagger Provider: the mapper from yearly dividend lists to view state, analytics, a
 * string formatter, the instrument info repository, the premium use case, network state,
 * dispatchers and a logger. get(value) reads every provider once per call and passes the results
 * with value to the static newInstance, which calls the constructor. Because get needs that
 * runtime argument, the class does not implement Factory, and
 * DividendsViewModel_IDividendsViewModelFactory_Impl wraps it for callers.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends;

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase;
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics;
import com.pelvonex.instrumentinfo.ui.content.dividends.mapper.MapDividendsInYearListToViewState;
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
public final class DividendsViewModel_Factory {
  /**
   * The eight provider fields are kept in constructor order and read only in get, so each view
   * model gets its own lookups.
   */
  private final Provider<MapDividendsInYearListToViewState> getDividendsStateProvider;

  private final Provider<InstrumentInfoAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<InstrumentInfoRepository> repositoryProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers, so nothing is resolved until a view model is requested.
   */
  public DividendsViewModel_Factory(Provider<MapDividendsInYearListToViewState> getDividendsStateProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<IStringFormatter> formatterProvider, Provider<InstrumentInfoRepository> repositoryProvider, Provider<PremiumUseCase> premiumUseCaseProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.getDividendsStateProvider = getDividendsStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * value goes through unchanged as the first constructor argument. The mapper's provider is not
   * scoped by this class, so every call can receive a new mapper.
   */
  public DividendsViewModel get(int value) {
    return newInstance(value, getDividendsStateProvider.get(), analyticsProvider.get(), formatterProvider.get(), repositoryProvider.get(), premiumUseCaseProvider.get(), networkStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Values are passed by position, so this order has to match the DividendsViewModel constructor
   * exactly; swapping two parameters of the same type would still compile but wire the wrong
   * dependency.
   */
  public static DividendsViewModel newInstance(int value,
      MapDividendsInYearListToViewState getDividendsState, InstrumentInfoAnalytics analytics,
      IStringFormatter formatter, InstrumentInfoRepository repository,
      PremiumUseCase premiumUseCase, INetworkConnectionStateDataProvider networkStateProvider,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new DividendsViewModel(value, getDividendsState, analytics, formatter, repository, premiumUseCase, networkStateProvider, dispatcherProvider, logger);
  }

  /**
   * Static entry point used when the component is wired; it only forwards to the constructor.
   */
  public static DividendsViewModel_Factory create(Provider<MapDividendsInYearListToViewState> getDividendsStateProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<IStringFormatter> formatterProvider, Provider<InstrumentInfoRepository> repositoryProvider, Provider<PremiumUseCase> premiumUseCaseProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new DividendsViewModel_Factory(getDividendsStateProvider, analyticsProvider, formatterProvider, repositoryProvider, premiumUseCaseProvider, networkStateProvider, dispatcherProvider, loggerProvider);
  }
}
