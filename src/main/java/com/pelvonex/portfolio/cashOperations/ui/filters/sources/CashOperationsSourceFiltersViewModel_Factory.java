/*
 * Supplies CashOperationsSourceFiltersViewModel to Dagger from six providers matching the
 * constructor's parameters. These cover the logger, dispatcher, temporary filters use case, a
 * source-filter mapper, a source empty-view-state builder and analytics. create only stores the
 * providers. get resolves all six and forwards them to newInstance, which calls the constructor,
 * so every get yields a separate view model.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetSourceFiltersEmptyViewState;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistorySourceFilterState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
public final class CashOperationsSourceFiltersViewModel_Factory implements Factory<CashOperationsSourceFiltersViewModel> {
  /**
   * Stored as providers so resolution is deferred to each get call rather than fixed when the
   * factory is constructed.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<IMapToHistorySourceFilterState> mapperProvider;

  private Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  public CashOperationsSourceFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistorySourceFilterState> mapperProvider,
      Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.temporaryFiltersUseCaseProvider = temporaryFiltersUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Wraps the providers without touching them. A binding that cannot be satisfied fails only
   * later, inside get.
   */
  public static CashOperationsSourceFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistorySourceFilterState> mapperProvider,
      Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    return new CashOperationsSourceFiltersViewModel_Factory(loggerProvider, dispatcherProvider, temporaryFiltersUseCaseProvider, mapperProvider, emptyViewStateProvider, analyticsProvider);
  }

  @Override
  public CashOperationsSourceFiltersViewModel get() {
    // Resolves the providers in the constructor's order. The six types are all distinct, so
    // swapped arguments would not compile.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), temporaryFiltersUseCaseProvider.get(), mapperProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Direct constructor call for callers that already have instances. It passes nulls through
   * unchecked.
   */
  public static CashOperationsSourceFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      ICashOperationsTemporaryFiltersUseCase temporaryFiltersUseCase,
      IMapToHistorySourceFilterState mapper, IGetSourceFiltersEmptyViewState emptyViewState,
      ICashOperationsAnalytics analytics) {
    return new CashOperationsSourceFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapper, emptyViewState, analytics);
  }
}
