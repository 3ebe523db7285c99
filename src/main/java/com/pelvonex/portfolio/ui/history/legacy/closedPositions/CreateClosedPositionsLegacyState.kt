/*
 * Builds the UI state for the legacy closed-positions history screen from one Summary. It produces
 * an empty-view block whose description names the summary's date range, and a bottom summary bar
 * with total profit, currency and the from and to dates.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.historyCommon.utils.formatDateRange
import com.pelvonex.designsystem.profit.components.PortfolioSummaryViewState
import com.pelvonex.utils.formatDotDate
import javax.inject.Inject

/**
 * Injected factory whose only dependency is the string formatter used to resolve every localized
 * text.
 */
class CreateClosedPositionsLegacyState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Both blocks read the same summary.from and summary.to, so the empty text and the bar
     * describe one period. Profit becomes a return value with two decimal places, and the empty
     * view's button is always hidden.
     */
    operator fun invoke(summary: Summary) = ClosedPositionsLegacyState(
        emptyViewState = EmptyViewState(
            title = stringFormatter.getString(R.string.o10),
            description = stringFormatter.getFormattedString(
                R.string.R20,
                summary.from.formatDateRange(summary.to)
            ),
            buttonVisibility = EmptyViewButtonVisibility.Hidden,
        ),
        bottomBarViewState = PortfolioSummaryViewState(
            title = stringFormatter.getString(R.string.W20),
            value = summary.profit.toReturnValue { formatWithPrecision(precision = 2) },
            currency = summary.currency,
            fromDate = stringFormatter.getFormattedString(R.string.X10, summary.from.formatDotDate),
            toDate = stringFormatter.getFormattedString(R.string.Y10, summary.to.formatDotDate)
        )
    )

}
