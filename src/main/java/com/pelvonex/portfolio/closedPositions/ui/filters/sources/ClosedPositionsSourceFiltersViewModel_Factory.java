/*
 * Builds ClosedPositionsSourceFiltersViewModel for Dagger from six providers: a logger, a
 * dispatcher provider, the temporary-filters use case, a source-filter state mapper, an
 * empty-view-state getter and analytics. The constructor or the static create() only stores the
 * providers. Each get() then asks every provider for a value, in that order, and hands the values
 * to newInstance(), which calls the view model's constructor. Whether those values are shared or
 * fresh depends on how each binding is scoped, not on this class.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics;
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetSourceFiltersEmptyViewState;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistorySourceFilterState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger reads this metadata. The AllFilters qualifier listed here means one injected dependency
 * is the AllFilters-qualified binding rather than the plain one.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class ClosedPositionsSourceFiltersViewModel_Factory implements Factory<ClosedPositionsSourceFiltersViewModel> {
  /**
   * There is one provider per view-model constructor parameter, kept in parameter order; none is
   * read until get() runs.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IClosedPositionsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<IMapToHistorySourceFilterState> mapToStateProvider;

  private Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<IClosedPositionsAnalytics> analyticsProvider;

  public ClosedPositionsSourceFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistorySourceFilterState> mapToStateProvider,
      Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.temporaryFiltersUseCaseProvider = temporaryFiltersUseCaseProvider;
    this.mapToStateProvider = mapToStateProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ClosedPositionsSourceFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<IMapToHistorySourceFilterState> mapToStateProvider,
      Provider<IGetSourceFiltersEmptyViewState> emptyViewStateProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    return new ClosedPositionsSourceFiltersViewModel_Factory(loggerProvider, dispatcherProvider, temporaryFiltersUseCaseProvider, mapToStateProvider, emptyViewStateProvider, analyticsProvider);
  }

  /**
   * Resolves all six dependencies at call time, so each view model gets whatever the providers
   * hand out then. A provider that throws stops creation before the constructor runs.
   */
  @Override
  public ClosedPositionsSourceFiltersViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), temporaryFiltersUseCaseProvider.get(), mapToStateProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, without the
   * providers; the argument order must match the constructor's.
   */
  public static ClosedPositionsSourceFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      IClosedPositionsTemporaryFiltersUseCase temporaryFiltersUseCase,
      IMapToHistorySourceFilterState mapToState, IGetSourceFiltersEmptyViewState emptyViewState,
      IClosedPositionsAnalytics analytics) {
    return new ClosedPositionsSourceFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapToState, emptyViewState, analytics);
  }
}
