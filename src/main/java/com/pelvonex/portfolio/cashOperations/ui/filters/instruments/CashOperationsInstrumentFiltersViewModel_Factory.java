/*
 * Builds CashOperationsInstrumentFiltersViewModel for Dagger from six providers, one per
 * constructor argument. The static create method only wraps the providers in a factory. Each get
 * call then pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. Every get returns a new view model, and whether the dependencies are shared depends
 * only on the providers' own scoping.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
public final class CashOperationsInstrumentFiltersViewModel_Factory implements Factory<CashOperationsInstrumentFiltersViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved each time get runs and
   * not when the factory is built.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<IMapToHistoryInstrumentFilterState> mapperProvider;

  private Provider<IGetInstrumentFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  public CashOperationsInstrumentFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistoryInstrumentFilterState> mapperProvider,
      Provider<IGetInstrumentFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.temporaryFiltersUseCaseProvider = temporaryFiltersUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved here, so a failing binding shows up when get
   * creates the view model, not when the factory is made.
   */
  public static CashOperationsInstrumentFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistoryInstrumentFilterState> mapperProvider,
      Provider<IGetInstrumentFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    return new CashOperationsInstrumentFiltersViewModel_Factory(loggerProvider, dispatcherProvider, temporaryFiltersUseCaseProvider, mapperProvider, emptyViewStateProvider, analyticsProvider);
  }

  @Override
  public CashOperationsInstrumentFiltersViewModel get() {
    // Arguments follow newInstance's parameter order: logger, dispatcher, temporary filters use
    // case, mapper, empty view state, analytics. All six types differ, so an out-of-order argument
    // fails to compile rather than miswiring silently.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), temporaryFiltersUseCaseProvider.get(), mapperProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets callers that already hold the instances build the view model without providers. No checks
   * are made, so a null argument goes straight to the constructor.
   */
  public static CashOperationsInstrumentFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      ICashOperationsTemporaryFiltersUseCase temporaryFiltersUseCase,
      IMapToHistoryInstrumentFilterState mapper,
      IGetInstrumentFiltersEmptyViewState emptyViewState, ICashOperationsAnalytics analytics) {
    return new CashOperationsInstrumentFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapper, emptyViewState, analytics);
  }
}
