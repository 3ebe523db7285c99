/*
 * Builds an EmptyViewState whose description embeds the given date range, with a fixed title and
 * the button hidden.
 */
package com.pelvonex.portfolio.cashOperations.ui.empty

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.utils.formatDateRange

class GetEmptyViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * The range's from and to values are formatted together into one string, which fills the
     * placeholder of the description resource.
     */
    fun build(dataRange: DateRange) = EmptyViewState(
        title = stringFormatter.getString(R.string.n10),
        description = stringFormatter.getFormattedString(
            R.string.gZ,
            dataRange.from.formatDateRange(dataRange.to)
        ),
        buttonVisibility = EmptyViewButtonVisibility.Hidden,
    )
}
