/*
 * Holds one composable lambda that renders HistoryFiltersDateRangeSection with no-op input and
 * change handlers. It feeds the section a DateFilter that pairs the Today option with a DateRange.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption

import java.util.Date

object ComposableSingletonsHistoryFiltersDateRangeSectionKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1769628287, false
    ) @Composable {
        // Both Date() calls read the current clock each time the body runs, so from and to fall on
        // the same moment, at most milliseconds apart. They are created anew on every composition.
        HistoryFiltersDateRangeSection(
            onDateInputClicked = {},
            onDateChanged = {},
            dateFilter = DateFilter(
                dateRangeOption = DateRangeOption.Today,
                dateRange = DateRange(
                    from = Date(),
                    to = Date()
                )
            )
        )
    }
}
