/*
 * Supplies a Hilt view model that reuses the closed-positions behaviour of
 * BaseClosedPositionsViewModel and narrows it to the my-trades source. Every constructor
 * dependency is passed unchanged to the base class, so this subclass adds no state of its own
 * apart from a constant flag. Its two overrides change the base behaviour: transformFilters swaps
 * whatever sources the incoming filters name for the single MY_TRADES id, and isFilterAvailable
 * reports the constant flag, which is true.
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
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MyTradesClosedPositionsViewModel @Inject constructor(
    @MyTradesFilters closedPositionsFiltersUseCase: IClosedPositionsFiltersUseCase,
    logger: ILogger,
    getEmptyViewState: GetEmptyViewState,
    getSummaryState: GetSummaryState,
    closedPositionDetailsHolder: IClosedPositionDetailsHolder,
    latestDateHolder: ILatestClosedPositionsDateHolder,
    closedPositionsUpdatesUseCase: ClosedPositionsUpdatesUseCase,
    timeUtils: ITimeUtils,
    closedPositionsAnalytics: IClosedPositionsAnalytics,
    dispatcherProvider: DispatcherProvider,
    getClosedPositions: GetClosedPositions,
) : BaseClosedPositionsViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    getEmptyViewState = getEmptyViewState,
    getSummaryState = getSummaryState,
    closedPositionsFiltersUseCase = closedPositionsFiltersUseCase,
    closedPositionDetailsHolder = closedPositionDetailsHolder,
    latestDateHolder = latestDateHolder,
    closedPositionsUpdatesUseCase = closedPositionsUpdatesUseCase,
    timeUtils = timeUtils,
    closedPositionsAnalytics = closedPositionsAnalytics,
    getClosedPositions = getClosedPositions,
) {

    /**
     * This never changes, so isFilterAvailable always returns true.
     */
    private val myTradesOnly = true

    override fun isFilterAvailable() : Boolean {
        return myTradesOnly
    }

    /**
     * copy keeps every other filter field as it is and replaces only sourcesIds, so any sources
     * chosen earlier are dropped and the set always holds exactly one id.
     */
    override fun transformFilters(filters: ClosedPositionsFilters): ClosedPositionsFilters {
        return filters.copy(sourcesIds = setOf(Source.MY_TRADES.id))
    }
}
