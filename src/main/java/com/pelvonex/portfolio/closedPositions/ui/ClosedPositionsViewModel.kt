/*
 * A Hilt-injected view model for the closed-positions list that receives the filters use case
 * qualified with @AllFilters. It forwards all of its dependencies to BaseClosedPositionsViewModel
 * and overrides two hooks from it. Filters pass through unchanged, and filter availability is read
 * from a private first-load flag.
 */
package com.pelvonex.portfolio.closedPositions.ui

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsUpdatesUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.GetClosedPositions
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder
import com.pelvonex.portfolio.closedPositions.ui.details.IClosedPositionDetailsHolder
import com.pelvonex.portfolio.closedPositions.ui.empty.GetEmptyViewState
import com.pelvonex.portfolio.closedPositions.ui.summary.GetSummaryState
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The constructor parameters are reordered when they are passed up, because the base constructor
 * takes logger and dispatcherProvider first and the filters use case fifth.
 */
@HiltViewModel
class ClosedPositionsViewModel @Inject constructor(
    @AllFilters closedPositionsFiltersUseCase: IClosedPositionsFiltersUseCase,
    logger: ILogger,
    getEmptyViewState: GetEmptyViewState,
    getSummaryState: GetSummaryState,
    closedPositionDetailsHolder: IClosedPositionDetailsHolder,
    latestDateHolder: ILatestClosedPositionsDateHolder,
    closedPositionsUpdatesUseCase: ClosedPositionsUpdatesUseCase,
    timeUtils: ITimeUtils,
    closedPositionsAnalytics: IClosedPositionsAnalytics,
    dispatcherProvider: DispatcherProvider,
    getClosedPositions: GetClosedPositions
) :
    BaseClosedPositionsViewModel(
        logger,
        dispatcherProvider,
        getEmptyViewState,
        getSummaryState,
        closedPositionsFiltersUseCase,
        closedPositionDetailsHolder,
        latestDateHolder,
        closedPositionsUpdatesUseCase,
        timeUtils,
        closedPositionsAnalytics,
        getClosedPositions
    ) {

    /**
     * This flag is private to this class, so the base class cannot set it directly; while it is
     * false, filtering is reported as unavailable.
     */
    private var firstLoadDone = false

    override fun isFilterAvailable(): Boolean {
        return firstLoadDone
    }

    /**
     * Returns the argument itself, so no field of the filters is altered here.
     */
    override fun transformFilters(filters: ClosedPositionsFilters): ClosedPositionsFilters {
        return filters
    }
}
