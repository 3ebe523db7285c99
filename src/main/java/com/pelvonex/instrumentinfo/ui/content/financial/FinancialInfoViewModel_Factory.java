/*
 * Builds a FinancialInfoViewModel for one instrument id by combining the runtime int with eight
 * dependencies drawn from Dagger providers. The constructor keeps the providers. get resolves each
 * one on every call and forwards everything to newInstance, which calls the view model constructor
 * with the id first. The id is not available in the graph, so the class does not implement
 * Factory. FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl exposes it through an
 * interface.
 */
package com.pelvonex.instrumentinfo.ui.content.financial;

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository;
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase;
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics;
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
public final class FinancialInfoViewModel_Factory {
  /**
   * Provides the mapper from stock financial content to view state, built by
   * MapStockFinancialContentToViewState_Factory. Each of the seven fields below holds the provider
   * for one more constructor dependency.
   */
  private final Provider<MapStockFinancialContentToViewState> stateProvider;

  private final Provider<InstrumentInfoAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<InstrumentInfoRepository> repositoryProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public FinancialInfoViewModel_Factory(
      Provider<MapStockFinancialContentToViewState> stateProvider,
      Provider<InstrumentInfoAnalytics> analyticsProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<InstrumentInfoRepository> repositoryProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Fresh values are requested from all eight providers on each call. Whether two view models
   * share a repository or network-state source is therefore set by those bindings' scopes. For
   * example, get(7) builds a view model holding 7.
   */
  public FinancialInfoViewModel get(int instrumentId) {
    return newInstance(instrumentId, stateProvider.get(), analyticsProvider.get(), formatterProvider.get(), repositoryProvider.get(), premiumUseCaseProvider.get(), networkStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the view model from explicit instances, bypassing providers. The parameter order must
   * match the FinancialInfoViewModel constructor.
   */
  public static FinancialInfoViewModel newInstance(int instrumentId,
      MapStockFinancialContentToViewState state, InstrumentInfoAnalytics analytics,
      IStringFormatter formatter, InstrumentInfoRepository repository,
      PremiumUseCase premiumUseCase, INetworkConnectionStateDataProvider networkState,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new FinancialInfoViewModel(instrumentId, state, analytics, formatter, repository, premiumUseCase, networkState, dispatcherProvider, logger);
  }
}
