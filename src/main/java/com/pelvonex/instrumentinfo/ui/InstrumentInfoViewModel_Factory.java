/*
 * Builds InstrumentInfoViewModel objects, which need a runtime instrument id on top of ten
 * injected dependencies. Unlike the other factories here, it implements no Factory interface. Its
 * create(int) takes the id from the caller, resolves every provider at that moment and forwards
 * all eleven values to newInstance, which calls the constructor.
 * InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl wraps one instance of this class,
 * so code holding the IInstrumentInfoViewModelFactory interface reaches create(int).
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoViewModel_Factory {
  /**
   * There are ten provider fields, one per injected constructor argument. The instrument id is the
   * only argument not held here.
   */
  private final Provider<InstrumentInfoRepository> repositoryProvider;

  /**
   * Two repositories are kept apart: InstrumentInfoRepository for this feature and
   * IInstrumentRepository from the instruments package.
   */
  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<GetSupportedAssetClass> getSupportedAssetClassProvider;

  private final Provider<MapInstrumentInfoContentTypeToString> mapContentTypeToStringProvider;

  private final Provider<MapSessionTypeToMarketState> mapSessionTypeToMarketStateProvider;

  private final Provider<SupportedTabsUseCase> supportedTabsUseCaseProvider;

  private final Provider<InstrumentInfoAnalytics> analyticsProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkConnectionStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until create(int) is called.
   */
  public InstrumentInfoViewModel_Factory(Provider<InstrumentInfoRepository> repositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<GetSupportedAssetClass> getSupportedAssetClassProvider, Provider<MapInstrumentInfoContentTypeToString> mapContentTypeToStringProvider, Provider<MapSessionTypeToMarketState> mapSessionTypeToMarketStateProvider, Provider<SupportedTabsUseCase> supportedTabsUseCaseProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<INetworkConnectionStateDataProvider> networkConnectionStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.getSupportedAssetClassProvider = getSupportedAssetClassProvider;
    this.mapContentTypeToStringProvider = mapContentTypeToStringProvider;
    this.mapSessionTypeToMarketStateProvider = mapSessionTypeToMarketStateProvider;
    this.supportedTabsUseCaseProvider = supportedTabsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectionStateProvider = networkConnectionStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Passes the int through unchanged as the first constructor argument. For example, create(42)
   * resolves all ten providers and builds a view model for instrument 42. Each call yields a new
   * view model.
   */
  public InstrumentInfoViewModel create(int instrument) {
    // Reads the providers left to right in the order the constructor expects, so the repository is
    // fetched first and the logger last.
    return newInstance(instrument, repositoryProvider.get(), instrumentRepositoryProvider.get(), getSupportedAssetClassProvider.get(), mapContentTypeToStringProvider.get(), mapSessionTypeToMarketStateProvider.get(), supportedTabsUseCaseProvider.get(), analyticsProvider.get(), networkConnectionStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Parameter order follows the constructor: id, the two repositories, the asset-class lookup, the
   * two mappers, the tabs use case, analytics, network state, dispatchers and logger.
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

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static InstrumentInfoViewModel_Factory create(Provider<InstrumentInfoRepository> repositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<GetSupportedAssetClass> getSupportedAssetClassProvider, Provider<MapInstrumentInfoContentTypeToString> mapContentTypeToStringProvider, Provider<MapSessionTypeToMarketState> mapSessionTypeToMarketStateProvider, Provider<SupportedTabsUseCase> supportedTabsUseCaseProvider, Provider<InstrumentInfoAnalytics> analyticsProvider, Provider<INetworkConnectionStateDataProvider> networkConnectionStateProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new InstrumentInfoViewModel_Factory(repositoryProvider, instrumentRepositoryProvider, getSupportedAssetClassProvider, mapContentTypeToStringProvider, mapSessionTypeToMarketStateProvider, supportedTabsUseCaseProvider, analyticsProvider, networkConnectionStateProvider, dispatcherProvider, loggerProvider);
  }
}
