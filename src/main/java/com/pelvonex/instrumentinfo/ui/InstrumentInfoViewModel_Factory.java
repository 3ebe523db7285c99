package com.pelvonex.instrumentinfo.ui;

import com.pelvonex.instrumentinfo.data.mapper.GetSupportedAssetClass;
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;
import com.pelvonex.instrumentinfo.domain.usecase.SupportedTabsUseCase;
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics;
import com.pelvonex.instrumentinfo.ui.content.mapper.MapInstrumentInfoContentTypeToString;
import com.pelvonex.instrumentinfo.ui.mapper.MapSessionTypeToMarketState;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds providers for every InstrumentInfoViewModel dependency except the instrument int, which
 * only the caller supplies at creation time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoViewModel_Factory {
  private Provider<InstrumentInfoRepository> repositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<GetSupportedAssetClass> getSupportedAssetClassProvider;

  private Provider<MapInstrumentInfoContentTypeToString> mapContentTypeToStringProvider;

  private Provider<MapSessionTypeToMarketState> mapSessionTypeToMarketStateProvider;

  private Provider<SupportedTabsUseCase> supportedTabsUseCaseProvider;

  private Provider<InstrumentInfoAnalytics> analyticsProvider;

  private Provider<INetworkConnectionStateDataProvider> networkConnectionStateProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Each call resolves all ten providers again. Two view models share a dependency only when its
   * binding is scoped.
   */
  public InstrumentInfoViewModel create(int instrument) {
    return newInstance(instrument, repositoryProvider.get(), instrumentRepositoryProvider.get(), getSupportedAssetClassProvider.get(), mapContentTypeToStringProvider.get(), mapSessionTypeToMarketStateProvider.get(), supportedTabsUseCaseProvider.get(), analyticsProvider.get(), networkConnectionStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The instrument comes first, then the dependencies in constructor order. Keep this list aligned
   * whenever the InstrumentInfoViewModel constructor changes.
   */
  public static InstrumentInfoViewModel newInstance(int instrument,
      InstrumentInfoRepository repository, IInstrumentRepository instrumentRepository,
      GetSupportedAssetClass getSupportedAssetClass,
      MapInstrumentInfoContentTypeToString mapContentTypeToString,
      MapSessionTypeToMarketState mapSessionTypeToMarketState,
      SupportedTabsUseCase supportedTabsUseCase, InstrumentInfoAnalytics analytics,
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new InstrumentInfoViewModel(instrument, repository, instrumentRepository, getSupportedAssetClass, mapContentTypeToString, mapSessionTypeToMarketState, supportedTabsUseCase, analytics, networkConnectionStateDataProvider, dispatcherProvider, logger);
  }
}
