/*
 * Creates MyTradesClosedPositionsInstrumentFiltersViewModel instances. The six providers stored by
 * the constructor or create() are resolved on every get() and handed to newInstance, which invokes
 * the view model's constructor, so each call yields a fresh view model. The dependencies are a
 * logger, a dispatcher, the temporary-filters use case, an instrument filter-state mapper, an
 * empty-view-state source and analytics. The QualifierMetadata value names the MyTradesFilters
 * qualifier used by the view model's injected constructor. That qualifier and the produced type
 * are the only differences from ClosedPositionsInstrumentFiltersViewModel_Factory.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics;
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class MyTradesClosedPositionsInstrumentFiltersViewModel_Factory implements Factory<MyTradesClosedPositionsInstrumentFiltersViewModel> {
  /**
   * The providers are assigned only in the constructor and never null-checked. A missing one fails
   * at the first get().
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider;

  private Provider<IMapToHistoryInstrumentFilterState> mapperProvider;

  /**
   * This provides the IGetInstrumentFiltersEmptyViewState that reaches the view model as its
   * emptyState argument.
   */
  private Provider<IGetInstrumentFiltersEmptyViewState> emptyStateProvider;

  private Provider<IClosedPositionsAnalytics> analyticsProvider;

  public MyTradesClosedPositionsInstrumentFiltersViewModel_Factory(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IMapToHistoryInstrumentFilterState> mapperProvider,
      Provider<IGetInstrumentFiltersEmptyViewState> emptyStateProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.emptyStateProvider = emptyStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MyTradesClosedPositionsInstrumentFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IMapToHistoryInstrumentFilterState> mapperProvider,
      Provider<IGetInstrumentFiltersEmptyViewState> emptyStateProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    return new MyTradesClosedPositionsInstrumentFiltersViewModel_Factory(loggerProvider, dispatcherProvider, useCaseProvider, mapperProvider, emptyStateProvider, analyticsProvider);
  }

  @Override
  public MyTradesClosedPositionsInstrumentFiltersViewModel get() {
    // Each provider is called once per get(), left to right. If one throws, the later providers
    // are not called and nothing is built.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), mapperProvider.get(), emptyStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Arguments pass by position, so their order has to follow
   * MyTradesClosedPositionsInstrumentFiltersViewModel's constructor. The dispatcherProvider
   * parameter is the DispatcherProvider itself, not a javax.inject Provider.
   */
  public static MyTradesClosedPositionsInstrumentFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IClosedPositionsTemporaryFiltersUseCase useCase,
      IMapToHistoryInstrumentFilterState mapper,
      IGetInstrumentFiltersEmptyViewState emptyState, IClosedPositionsAnalytics analytics) {
    return new MyTradesClosedPositionsInstrumentFiltersViewModel(logger, dispatcherProvider, useCase, mapper, emptyState, analytics);
  }
}
