/*
 * Hilt-injected view model for the cash operations type filter screen that adds no behaviour of
 * its own. It receives its logger, dispatchers, temporary filters use case, type mapper,
 * empty-state builder and analytics through its constructor and passes each of them unchanged to
 * BaseCashOperationsTypeFiltersViewModel.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.empty.GetTypeFiltersEmptyViewState
import com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper.MapToCashOperationTypeState
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashOperationsTypeFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    mapToCashOperationTypeState: MapToCashOperationTypeState,
    getEmptyViewState: GetTypeFiltersEmptyViewState,
    cashOperationsAnalytics: ICashOperationsAnalytics
) : BaseCashOperationsTypeFiltersViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    cashOperationsTemporaryFiltersUseCase = cashOperationsTemporaryFiltersUseCase,
    mapToCashOperationTypeState = mapToCashOperationTypeState,
    getEmptyViewState = getEmptyViewState,
    cashOperationsAnalytics = cashOperationsAnalytics
)
