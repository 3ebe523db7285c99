/*
 * Turns one summary of the filtered cash operations into screen state. That state has an
 * empty-list view, whose text names the summary's date range and which has no button, and a
 * summary bar with the total, its currency and the from and to dates.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.components.PortfolioSummaryViewState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.historyCommon.utils.formatDateRange
import com.pelvonex.utils.formatDotDate
import javax.inject.Inject

/**
 * Builds the empty-list view and the summary bar of the legacy cash operations list from one
 * Summary, so both show the same date range.
 */
class CreateCashOperationsLegacyState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Only these two parts are set; the rest of CashOperationsLegacyState keeps its defaults. The
     * total is profit formatted with two decimals. Each date in the bar goes through formatDotDate
     * into its own string, while the empty view joins from and to through formatDateRange.
     */
    operator fun invoke(summary: Summary) = CashOperationsLegacyState(
        emptyViewState = EmptyViewState(
            title = stringFormatter.getString(R.string.n10),
            description = stringFormatter.getFormattedString(
                R.string.gZ,
                summary.from.formatDateRange(summary.to)
            ),
            buttonVisibility = EmptyViewButtonVisibility.Hidden,
        ),
        bottomBarViewState = PortfolioSummaryViewState(
            title = stringFormatter.getString(R.string.cash_operations_summary_total),
            value = summary.profit.toReturnValue { formatWithPrecision(precision = 2) },
            currency = summary.currency,
            fromDate = stringFormatter.getFormattedString(R.string.X10, summary.from.formatDotDate),
            toDate = stringFormatter.getFormattedString(R.string.Y10, summary.to.formatDotDate)
        )
    )
}
