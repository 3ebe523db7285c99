/*
 * Hilt view model for the cash operation type filter screen in the "my trades" flow. It hands
 * every dependency unchanged to BaseCashOperationsTypeFiltersViewModel and adds no behaviour of
 * its own. The only thing it contributes is the @MyTradesFilters qualifier, which picks the
 * temporary filters use case the base class will read and write. Any other screen variant can
 * reuse the same base class by injecting a differently qualified use case.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.empty.GetTypeFiltersEmptyViewState
import com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper.MapToCashOperationTypeState
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MyTradesCashOperationsTypeFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @MyTradesFilters private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    mapToCashOperationTypeState: MapToCashOperationTypeState,
    getEmptyViewState: GetTypeFiltersEmptyViewState,
    cashOperationsAnalytics: ICashOperationsAnalytics,
) : BaseCashOperationsTypeFiltersViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    cashOperationsTemporaryFiltersUseCase = cashOperationsTemporaryFiltersUseCase,
    mapToCashOperationTypeState = mapToCashOperationTypeState,
    getEmptyViewState = getEmptyViewState,
    cashOperationsAnalytics = cashOperationsAnalytics,
)
