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
  private Provider<MapDividendsInYearListToViewState> getDividendsStateProvider;

  private Provider<InstrumentInfoAnalytics> analyticsProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<InstrumentInfoRepository> repositoryProvider;

  private Provider<PremiumUseCase> premiumUseCaseProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public DividendsViewModel get(int value) {
    // Every call resolves all eight providers and builds a new ViewModel. Argument order follows
    // the constructor, with the int first.
    return newInstance(value, getDividendsStateProvider.get(), analyticsProvider.get(), formatterProvider.get(), repositoryProvider.get(), premiumUseCaseProvider.get(), networkStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static builder taking the int plus eight dependencies, for callers that have already resolved
   * them.
   */
  public static DividendsViewModel newInstance(int value,
      MapDividendsInYearListToViewState getDividendsState, InstrumentInfoAnalytics analytics,
      IStringFormatter formatter, InstrumentInfoRepository repository,
      PremiumUseCase premiumUseCase, INetworkConnectionStateDataProvider networkStateProvider,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new DividendsViewModel(value, getDividendsState, analytics, formatter, repository, premiumUseCase, networkStateProvider, dispatcherProvider, logger);
  }
}
