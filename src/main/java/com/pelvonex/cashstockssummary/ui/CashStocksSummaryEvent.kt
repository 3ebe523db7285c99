/*
 * User inputs the screen sends to the view model: going back, choosing an error action, or
 * expanding an account.
 */
package com.pelvonex.cashstockssummary.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

public sealed class CashStocksSummaryEvent : MviEvent {

    public data object OnBackClicked : CashStocksSummaryEvent()
    public data class OnErrorActionClick(public val cashStocksSummaryErrorActionType: CashStocksSummaryErrorActionType) : CashStocksSummaryEvent()
    /**
     * header comes straight from the screen's expand callback.
     */
    public data class OnAccountExpandClick(public val header: String) : CashStocksSummaryEvent()
}
