/*
 * Hilt view model that gives the shared closed-positions instrument filter logic the use case
 * bound under @MyTradesFilters. All filtering, mapping, empty-view and analytics behaviour comes
 * from BaseClosedPositionsInstrumentFiltersViewModel.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MyTradesClosedPositionsInstrumentFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @MyTradesFilters closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
    mapToHistoryInstrumentFilterState: IMapToHistoryInstrumentFilterState,
    getEmptyViewState: IGetInstrumentFiltersEmptyViewState,
    closedPositionsAnalytics: IClosedPositionsAnalytics,
) : BaseClosedPositionsInstrumentFiltersViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    closedPositionsTemporaryFiltersUseCase = closedPositionsTemporaryFiltersUseCase,
    mapToHistoryInstrumentFilterState = mapToHistoryInstrumentFilterState,
    getEmptyViewState = getEmptyViewState,
    closedPositionsAnalytics = closedPositionsAnalytics
)
