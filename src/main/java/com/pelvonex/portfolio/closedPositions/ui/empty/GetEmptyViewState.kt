/*
 * Builds an empty-screen state from a date range, with a fixed localized title, a description that
 * embeds the formatted range, and a hidden button.
 */
package com.pelvonex.portfolio.closedPositions.ui.empty

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.utils.formatDateRange
import javax.inject.Inject

/**
 * Its only dependency is the injected string formatter, which resolves every text shown.
 */
class GetEmptyViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * The description's single format argument is the range start formatted together with its end.
     * The button is always hidden, whatever range is passed.
     */
    fun createEmptyViewState(dateRange: DateRange): EmptyViewState {
        return EmptyViewState(
            title = stringFormatter.getString(R.string.o10),
            description = stringFormatter.getFormattedString(
                R.string.R20,
                dateRange.from.formatDateRange(dateRange.to),
            ),
            buttonVisibility = EmptyViewButtonVisibility.Hidden,
        )
    }
}
