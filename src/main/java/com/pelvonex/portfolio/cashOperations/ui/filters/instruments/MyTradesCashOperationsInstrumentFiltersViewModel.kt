/*
 * Hilt view model that forwards all its dependencies unchanged to
 * BaseCashOperationsInstrumentFiltersViewModel, just as CashOperationsInstrumentFiltersViewModel
 * does. The two classes differ only in the qualifier on the temporary filters use case. Here it is
 * @MyTradesFilters.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTradesCashOperationsInstrumentFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @MyTradesFilters cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    mapToHistoryInstrumentFilterState: IMapToHistoryInstrumentFilterState,
    getEmptyViewState: IGetInstrumentFiltersEmptyViewState,
    cashOperationsAnalytics: ICashOperationsAnalytics,
) : BaseCashOperationsInstrumentFiltersViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    cashOperationsTemporaryFiltersUseCase = cashOperationsTemporaryFiltersUseCase,
    mapToHistoryInstrumentFilterState = mapToHistoryInstrumentFilterState,
    getEmptyViewState = getEmptyViewState,
    cashOperationsAnalytics = cashOperationsAnalytics,
)
