/*
 * Builds the generic error state for the summary screen from fixed localized string resources and
 * a drawable. It takes no input, and the action it offers is always Refresh.
 */
package com.pelvonex.cashstockssummary.ui.viewstate

import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

internal class CreateInternalCashStocksSummaryErrorViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun createErrorState() =
        CashStocksSummaryViewState.Error(
            title = stringFormatter.getString(R.string.JT),
            subtitle = stringFormatter.getString(R.string.IT),
            image = com.pelvonex.xui.R.drawable.p0.unwrapResId(),
            action = stringFormatter.getString(R.string.O6),
            actionType = CashStocksSummaryErrorActionType.Refresh,
        )
}
