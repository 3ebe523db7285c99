/*
 * Turns a domain summary error into the screen's error view state. UnavailableForDemo is the only
 * handled case. It gets its own localized texts, the same drawable as the generic error, and the
 * OpenReal action instead of Refresh.
 */
package com.pelvonex.cashstockssummary.ui.viewstate

import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

internal class MapCashStocksSummaryResultErrorToViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The when is an expression with no else branch, so adding a new Error subtype breaks
     * compilation until that subtype is mapped here.
     */
    fun mapError(errorResult: CashStocksSummaryResult.Error): CashStocksSummaryViewState.Error =
        when (errorResult) {
            is CashStocksSummaryResult.Error.UnavailableForDemo ->
                CashStocksSummaryViewState.Error(
                    title = stringFormatter.getString(R.string.DT),
                    subtitle = stringFormatter.getString(R.string.CT),
                    image = com.pelvonex.xui.R.drawable.p0.unwrapResId(),
                    action = stringFormatter.getString(R.string.BT),
                    actionType = CashStocksSummaryErrorActionType.OpenReal,
                )
        }
}
