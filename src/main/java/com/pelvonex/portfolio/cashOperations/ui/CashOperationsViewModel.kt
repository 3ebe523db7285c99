/*
 * Builds the view model for the full cash operations history. It takes the filter use case bound
 * under the @AllFilters qualifier and passes it, with every other injected dependency, unchanged
 * to BaseCashOperationsViewModel. Its only own behaviour is in the two overridden hooks. Filters
 * are reported as disabled, and filter values are returned exactly as received, so no source
 * restriction is added. MyTradesCashOperationsViewModel is built the same way but switches both
 * hooks.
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
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashOperationsViewModel @Inject constructor(
    @AllFilters cashOperationsFiltersUseCase: ICashOperationsFiltersUseCase,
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
     * Returns a constant false, while the MyTrades variant returns true. Any base-class logic that
     * reads this hook therefore sees filters as off for this screen.
     */
    override fun isFiltersEnabled(): Boolean = false

    /**
     * Identity transform: sourcesIds and all other fields stay as the caller set them. This is the
     * point where the MyTrades variant pins the source instead.
     */
    override fun transformFilters(filters: CashOperationsFilters): CashOperationsFilters = filters
}
