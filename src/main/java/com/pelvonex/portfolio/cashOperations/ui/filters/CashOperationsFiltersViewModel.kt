/*
 * A Hilt view model for the cash operations filters screen. It passes all its dependencies to
 * BaseCashOperationsFiltersViewModel, with the filters use case picked by the AllFilters
 * qualifier. Its only addition is the canSelectOptions override, which reports a private
 * isInitialized flag.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashOperationsFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    stringFormatter: IStringFormatter,
    cashOperationsAnalytics: ICashOperationsAnalytics,
    mapSourceToString: IMapSourceToString,
) : BaseCashOperationsFiltersViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider,
    cashOperationsTemporaryFiltersUseCase = cashOperationsTemporaryFiltersUseCase,
    stringFormatter = stringFormatter,
    cashOperationsAnalytics = cashOperationsAnalytics,
    mapSourceToString = mapSourceToString,
) {
    /**
     * Starts as false, so canSelectOptions returns false until the flag becomes true.
     */
    private var isInitialized = false

    /**
     * Overrides a hook of the base class and returns isInitialized unchanged.
     */
    override fun canSelectOptions(): Boolean = isInitialized
}
