/*
 * Builds BasicInfoViewModel from an int passed in at call time plus seven dependencies, each taken
 * from its own Dagger Provider: a per-minute time source, analytics, the instrument info
 * repository, the premium use case, network state, dispatchers and a logger. get(value) reads
 * every provider once per call and hands the values with value to the static newInstance, which
 * calls the constructor. There is no no-argument get, so the class does not implement Factory, and
 * BasicInfoViewModel_IBasicInfoViewModelFactory_Impl exposes it to callers.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo;

import com.pelvonex.instrumentinfo.data.repository.GetTimeEveryMinute;
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase;
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics;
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
public final class BasicInfoViewModel_Factory {
  /**
   * The seven provider fields are kept in constructor order and read only in get, so every view
   * model gets fresh lookups.
   */
  private final Provider<GetTimeEveryMinute> getTimeEveryMinuteProvider;

  private final Provider<InstrumentInfoAnalytics> analyticsProvider;

  private final Provider<InstrumentInfoRepository> repositoryProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers, so nothing is resolved until a view model is requested.
   */
  public BasicInfoViewModel_Factory(Provider<GetTimeEveryMinute> getTimeEveryMinuteProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<InstrumentInfoRepository> repositoryProvider, Provider<PremiumUseCase> premiumUseCaseProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.getTimeEveryMinuteProvider = getTimeEveryMinuteProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * value is passed through unchanged as the first constructor argument, and each call builds a
   * new view model.
   */
  public BasicInfoViewModel get(int value) {
    return newInstance(value, getTimeEveryMinuteProvider.get(), analyticsProvider.get(), repositoryProvider.get(), premiumUseCaseProvider.get(), networkStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments are passed by position, so this order has to match the BasicInfoViewModel
   * constructor exactly, or values of the same type could silently land in the wrong parameter.
   */
  public static BasicInfoViewModel newInstance(int value, GetTimeEveryMinute getTimeEveryMinute,
      InstrumentInfoAnalytics analytics, InstrumentInfoRepository repository,
      PremiumUseCase premiumUseCase, INetworkConnectionStateDataProvider networkStateProvider,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new BasicInfoViewModel(value, getTimeEveryMinute, analytics, repository, premiumUseCase, networkStateProvider, dispatcherProvider, logger);
  }

  /**
   * Static entry point used when the component is wired; it only forwards to the constructor.
   */
  public static BasicInfoViewModel_Factory create(Provider<GetTimeEveryMinute> getTimeEveryMinuteProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<InstrumentInfoRepository> repositoryProvider, Provider<PremiumUseCase> premiumUseCaseProvider, Provider<INetworkConnectionStateDataProvider> networkStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new BasicInfoViewModel_Factory(getTimeEveryMinuteProvider, analyticsProvider, repositoryProvider, premiumUseCaseProvider, networkStateProvider, dispatcherProvider, loggerProvider);
  }
}
