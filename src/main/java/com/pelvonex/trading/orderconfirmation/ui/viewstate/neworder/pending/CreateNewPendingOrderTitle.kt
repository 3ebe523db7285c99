/*
 * Maps a pending order's transaction type to its localized title string and rejects market orders,
 * which are never pending.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class CreateNewPendingOrderTitle @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    fun getTitle(transactionType: TradeTransactionType) = when (transactionType) {
        TradeTransactionType.LIMIT -> stringFormatter.getString(R.string.d6)
        TradeTransactionType.STOP -> stringFormatter.getString(R.string.e6)
        // Throws IllegalStateException, so any caller that builds a pending-order title for a
        // MARKET type fails at this point.
        TradeTransactionType.MARKET -> error("Market order should not be pending")
    }
}
