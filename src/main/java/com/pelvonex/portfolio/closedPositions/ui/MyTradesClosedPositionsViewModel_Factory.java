/*
 * Builds MyTradesClosedPositionsViewModel from eleven providers. These match the
 * ClosedPositionsViewModel factory one for one, and only the filters qualifier differs. get asks
 * each provider for a value and passes the results to newInstance. newInstance calls the view
 * model's constructor in the same fixed order and returns a new object on every call.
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
 * The qualifier metadata names MyTradesFilters, so the filters use case injected here is the one
 * bound under that qualifier rather than AllFilters. That is the only wiring difference from the
 * other list view model.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class MyTradesClosedPositionsViewModel_Factory implements Factory<MyTradesClosedPositionsViewModel> {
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

  @Override
  public MyTradesClosedPositionsViewModel get() {
    // get reads every provider field and passes the results in the exact order of newInstance's
    // parameters. Each parameter type is distinct, so a misordering would fail to compile.
    return newInstance(filtersUseCaseProvider.get(), loggerProvider.get(), emptyViewStateProvider.get(), summaryStateProvider.get(), detailsHolderProvider.get(), dateHolderProvider.get(), updatesUseCaseProvider.get(), timeUtilsProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), positionsProvider.get());
  }

  public static MyTradesClosedPositionsViewModel newInstance(
      IClosedPositionsFiltersUseCase filtersUseCase, ILogger logger,
      GetEmptyViewState emptyViewState, GetSummaryState summaryState,
      IClosedPositionDetailsHolder detailsHolder, ILatestClosedPositionsDateHolder dateHolder,
      ClosedPositionsUpdatesUseCase updatesUseCase, ITimeUtils timeUtils,
      IClosedPositionsAnalytics analytics, DispatcherProvider dispatcherProvider,
      GetClosedPositions positions) {
    // newInstance is a direct pass-through to the constructor with no checks. Any null argument
    // reaches the view model unchanged.
    return new MyTradesClosedPositionsViewModel(filtersUseCase, logger, emptyViewState, summaryState, detailsHolder, dateHolder, updatesUseCase, timeUtils, analytics, dispatcherProvider, positions);
  }
}
