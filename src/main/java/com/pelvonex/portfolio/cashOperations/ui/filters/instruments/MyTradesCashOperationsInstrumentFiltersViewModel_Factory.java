/*
 * Creates MyTradesCashOperationsInstrumentFiltersViewModel for Dagger. It holds six providers and,
 * on each get, resolves them all and passes the values to newInstance, which calls the
 * constructor. The dependency types match the instrument filters factory one for one; only the
 * target class and the recorded qualifier differ. A new view model comes back on every get, and
 * sharing of the dependencies depends on the providers' own scopes.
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
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
public final class MyTradesCashOperationsInstrumentFiltersViewModel_Factory implements Factory<MyTradesCashOperationsInstrumentFiltersViewModel> {
  /**
   * Each field is a provider, not a value, so nothing is fetched until get is called and each call
   * fetches again.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<IMapToHistoryInstrumentFilterState> mapperProvider;

  private Provider<IGetInstrumentFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  public MyTradesCashOperationsInstrumentFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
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
   * Builds the factory from the six providers without resolving any of them. Errors in a binding
   * therefore appear only when get runs.
   */
  public static MyTradesCashOperationsInstrumentFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistoryInstrumentFilterState> mapperProvider,
      Provider<IGetInstrumentFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    return new MyTradesCashOperationsInstrumentFiltersViewModel_Factory(loggerProvider, dispatcherProvider, temporaryFiltersUseCaseProvider, mapperProvider, emptyViewStateProvider, analyticsProvider);
  }

  @Override
  public MyTradesCashOperationsInstrumentFiltersViewModel get() {
    // Values are pulled in constructor order: logger, dispatcher, temporary filters use case,
    // mapper, empty view state, analytics. Because each type is distinct, a misplaced argument is
    // a compile error.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), temporaryFiltersUseCaseProvider.get(), mapperProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Constructs the view model directly from ready instances and skips providers altogether. No
   * argument is checked, so nulls reach the constructor unchanged.
   */
  public static MyTradesCashOperationsInstrumentFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      ICashOperationsTemporaryFiltersUseCase temporaryFiltersUseCase,
      IMapToHistoryInstrumentFilterState mapper,
      IGetInstrumentFiltersEmptyViewState emptyViewState, ICashOperationsAnalytics analytics) {
    return new MyTradesCashOperationsInstrumentFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapper, emptyViewState, analytics);
  }
}
