/*
 * Models what the cash-and-stocks summary screen can show: either the loaded list of expandable
 * accounts, or an error with texts, an image, an action label and the action type to run.
 */
package com.pelvonex.cashstockssummary.ui.viewstate

import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryExpandableAccount
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.designsystem.profit.icons.ProfitImageType

sealed class CashStocksSummaryViewState {
    data class Success(val headerWithInstruments: List<CashStocksSummaryExpandableAccount>) : CashStocksSummaryViewState()

    data class Error(
        val title: String,
        val subtitle: String,
        val image: ProfitImageType.Res,
        val action: String,
        val actionType: CashStocksSummaryErrorActionType,
    ) : CashStocksSummaryViewState()
}
