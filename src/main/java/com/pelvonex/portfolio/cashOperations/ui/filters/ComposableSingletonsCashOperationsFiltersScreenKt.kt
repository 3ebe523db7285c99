/*
 * Holds one composable lambda that draws CashOperationsFiltersScreen with a fixed sample state, so
 * the screen can be rendered without live data.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import androidx.compose.runtime.Composable

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption

import java.util.Date

object ComposableSingletonsCashOperationsFiltersScreenKt {
    /**
     * The sample state pairs DateRangeOption.Today with dates one millisecond apart, and the eight
     * empty lambdas ignore every callback.
     */
    public val filtersScreenPreview: @Composable () -> Unit = {
        CashOperationsFiltersScreen(
            CashOperationsFiltersState(DateFilter(DateRangeOption.Today, DateRange(Date(1L), Date(2L)))),
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
