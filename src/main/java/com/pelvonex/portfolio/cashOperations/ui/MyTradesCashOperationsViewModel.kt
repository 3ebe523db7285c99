/*
 * Builds the view model for cash operations limited to the my-trades source. It takes the filter
 * use case bound under the @MyTradesFilters qualifier and forwards every dependency unchanged to
 * BaseCashOperationsViewModel, just as CashOperationsViewModel does. Two hook overrides differ
 * from that class. Filters are reported as enabled, and every CashOperationsFilters value that
 * passes through transformFilters is narrowed to a single source.
 */
package com.pelvonex.portfolio.cashOperations.ui

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.usecase.GetCashOperations
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsFiltersUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsUpdatesUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.details.ICashOperationDetailsHolder
import com.pelvonex.portfolio.cashOperations.ui.empty.GetEmptyViewState
import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder
import com.pelvonex.portfolio.cashOperations.ui.summary.GetSummaryState
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTradesCashOperationsViewModel @Inject constructor(
    @MyTradesFilters cashOperationsFiltersUseCase: ICashOperationsFiltersUseCase,
    logger: ILogger,
    getEmptyViewState: GetEmptyViewState,
    getSummaryState: GetSummaryState,
    cashOperationDetailsHolder: ICashOperationDetailsHolder,
    latestDateHolder: ILatestCashOperationsDateHolder,
    cashOperationsUpdatesUseCase: ICashOperationsUpdatesUseCase,
    timeUtils: ITimeUtils,
    cashOperationsAnalytics: ICashOperationsAnalytics,
    dispatcherProvider: DispatcherProvider,
    getCashOperations: GetCashOperations
) : BaseCashOperationsViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    getEmptyViewState = getEmptyViewState,
    getSummaryState = getSummaryState,
    cashOperationsFiltersUseCase = cashOperationsFiltersUseCase,
    cashOperationDetailsHolder = cashOperationDetailsHolder,
    latestDateHolder = latestDateHolder,
    cashOperationsUpdatesUseCase = cashOperationsUpdatesUseCase,
    timeUtils = timeUtils,
    cashOperationsAnalytics = cashOperationsAnalytics,
    getCashOperations = getCashOperations
) {
    /**
     * Constant true, the opposite of CashOperationsViewModel. Base-class logic that reads this
     * hook will treat filters as available here.
     */
    override fun isFiltersEnabled(): Boolean = true

    /**
     * copy keeps every other field and replaces only sourcesIds. Any sources already chosen are
     * discarded rather than merged. For example, filters holding two source ids come back with a
     * one-element set containing Source.MY_TRADES.id. An empty set also becomes that one-element
     * set.
     */
    override fun transformFilters(filters: CashOperationsFilters): CashOperationsFilters {
        return filters.copy(sourcesIds = setOf(Source.MY_TRADES.id))
    }
}
