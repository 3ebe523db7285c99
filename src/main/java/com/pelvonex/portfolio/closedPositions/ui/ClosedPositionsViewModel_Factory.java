/*
 * Builds ClosedPositionsViewModel for the dependency graph from eleven providers, one for each
 * constructor argument. create wraps the providers once, and get runs each time a view model is
 * needed. get asks every provider for a value and hands the results to newInstance, which calls
 * the constructor in the same fixed order. newInstance can also be called directly with ready
 * objects, with no providers involved.
 */
package com.pelvonex.portfolio.closedPositions.ui;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsUpdatesUseCase;
import com.pelvonex.portfolio.closedPositions.domain.usecase.GetClosedPositions;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase;
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics;
import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder;
import com.pelvonex.portfolio.closedPositions.ui.details.IClosedPositionDetailsHolder;
import com.pelvonex.portfolio.closedPositions.ui.empty.GetEmptyViewState;
import com.pelvonex.portfolio.closedPositions.ui.summary.GetSummaryState;
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that a dependency here is requested under the AllFilters
 * qualifier, which is what sets this factory's filters binding apart from the MyTrades one. The
 * scope metadata is empty, and every get ends in a new constructor call, so each request yields a
 * new view model.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class ClosedPositionsViewModel_Factory implements Factory<ClosedPositionsViewModel> {
  /**
   * Each provider field is read only in get, so dependencies are resolved at request time rather
   * than when the factory is built.
   */
  private Provider<IClosedPositionsFiltersUseCase> filtersUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetEmptyViewState> emptyViewStateProvider;

  private Provider<GetSummaryState> summaryStateProvider;

  private Provider<IClosedPositionDetailsHolder> detailsHolderProvider;

  private Provider<ILatestClosedPositionsDateHolder> dateHolderProvider;

  private Provider<ClosedPositionsUpdatesUseCase> updatesUseCaseProvider;

  private Provider<ITimeUtils> timeUtilsProvider;

  private Provider<IClosedPositionsAnalytics> analyticsProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetClosedPositions> positionsProvider;

  public ClosedPositionsViewModel_Factory(
      Provider<IClosedPositionsFiltersUseCase> filtersUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<GetEmptyViewState> emptyViewStateProvider,
      Provider<GetSummaryState> summaryStateProvider,
      Provider<IClosedPositionDetailsHolder> detailsHolderProvider,
      Provider<ILatestClosedPositionsDateHolder> dateHolderProvider,
      Provider<ClosedPositionsUpdatesUseCase> updatesUseCaseProvider,
      Provider<ITimeUtils> timeUtilsProvider, Provider<IClosedPositionsAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetClosedPositions> positionsProvider) {
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.summaryStateProvider = summaryStateProvider;
    this.detailsHolderProvider = detailsHolderProvider;
    this.dateHolderProvider = dateHolderProvider;
    this.updatesUseCaseProvider = updatesUseCaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.positionsProvider = positionsProvider;
  }

  /**
   * Static equivalent of the constructor that performs no checks, so a null provider only shows up
   * when get dereferences it.
   */
  public static ClosedPositionsViewModel_Factory create(
      Provider<IClosedPositionsFiltersUseCase> filtersUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<GetEmptyViewState> emptyViewStateProvider,
      Provider<GetSummaryState> summaryStateProvider,
      Provider<IClosedPositionDetailsHolder> detailsHolderProvider,
      Provider<ILatestClosedPositionsDateHolder> dateHolderProvider,
      Provider<ClosedPositionsUpdatesUseCase> updatesUseCaseProvider,
      Provider<ITimeUtils> timeUtilsProvider, Provider<IClosedPositionsAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetClosedPositions> positionsProvider) {
    return new ClosedPositionsViewModel_Factory(filtersUseCaseProvider, loggerProvider, emptyViewStateProvider, summaryStateProvider, detailsHolderProvider, dateHolderProvider, updatesUseCaseProvider, timeUtilsProvider, analyticsProvider, dispatcherProvider, positionsProvider);
  }

  @Override
  public ClosedPositionsViewModel get() {
    // The argument order must match newInstance exactly. All eleven parameter types differ, so a
    // reorder here fails to compile instead of silently swapping values.
    return newInstance(filtersUseCaseProvider.get(), loggerProvider.get(), emptyViewStateProvider.get(), summaryStateProvider.get(), detailsHolderProvider.get(), dateHolderProvider.get(), updatesUseCaseProvider.get(), timeUtilsProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), positionsProvider.get());
  }

  public static ClosedPositionsViewModel newInstance(IClosedPositionsFiltersUseCase filtersUseCase,
      ILogger logger, GetEmptyViewState emptyViewState, GetSummaryState summaryState,
      IClosedPositionDetailsHolder detailsHolder, ILatestClosedPositionsDateHolder dateHolder,
      ClosedPositionsUpdatesUseCase updatesUseCase, ITimeUtils timeUtils,
      IClosedPositionsAnalytics analytics, DispatcherProvider dispatcherProvider,
      GetClosedPositions positions) {
    // The arguments pass straight through in declaration order. If the view model's constructor
    // changes, the fields, the constructor, create, get and this call must all change together.
    return new ClosedPositionsViewModel(filtersUseCase, logger, emptyViewState, summaryState, detailsHolder, dateHolder, updatesUseCase, timeUtils, analytics, dispatcherProvider, positions);
  }
}
