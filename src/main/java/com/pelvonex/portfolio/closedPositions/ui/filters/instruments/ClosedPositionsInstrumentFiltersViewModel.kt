/*
 * Hilt view model that adds no behaviour of its own. It forwards every dependency unchanged to
 * BaseClosedPositionsInstrumentFiltersViewModel. Its only difference from
 * MyTradesClosedPositionsInstrumentFiltersViewModel is the binding it receives for the
 * temporary-filters use case.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ClosedPositionsInstrumentFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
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
