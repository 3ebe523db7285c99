/*
 * Supplies the My Trades variant of the cash-operations filters view model. Hilt injects the
 * dependencies, choosing the temporary-filters use case qualified by MyTradesFilters, and the
 * class passes all of them unchanged to BaseCashOperationsFiltersViewModel. Its only added
 * behavior is answering canSelectOptions.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
public class MyTradesCashOperationsFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @MyTradesFilters cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    stringFormatter: IStringFormatter,
    cashOperationsAnalytics: ICashOperationsAnalytics,
    mapSourceToString: IMapSourceToString
) : BaseCashOperationsFiltersViewModel(logger, dispatcherProvider, cashOperationsTemporaryFiltersUseCase, stringFormatter, cashOperationsAnalytics, mapSourceToString) {
    /**
     * A private val set to true, so it cannot change after construction.
     */
    private val canSelect = true

    /**
     * Reports true to the base class on every call.
     */
    protected override fun canSelectOptions(): Boolean {
        return this.canSelect
    }
}
