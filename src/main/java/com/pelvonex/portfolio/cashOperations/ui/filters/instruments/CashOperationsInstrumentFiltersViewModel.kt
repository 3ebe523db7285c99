/*
 * Hilt view model for the instrument filter screen that adds no logic of its own. It hands every
 * injected dependency unchanged to BaseCashOperationsInstrumentFiltersViewModel. The one choice it
 * makes is taking the @AllFilters-qualified temporary filters use case.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashOperationsInstrumentFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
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
