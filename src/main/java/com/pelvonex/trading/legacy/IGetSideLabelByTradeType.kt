/*
 * Contract returning the display label for a trade side and trade type.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.TradeTransactionType

interface IGetSideLabelByTradeType {
    fun getSideLabel(isBuySide: Boolean, tradeType: TradeTransactionType): String
}
