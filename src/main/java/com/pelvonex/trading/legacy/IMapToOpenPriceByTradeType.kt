/*
 * Contract choosing, by trade type, between a market value and a default of any type T.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.TradeTransactionType

interface IMapToOpenPriceByTradeType {
    fun <T> mapToOpenPrice(tradeType: TradeTransactionType, marketValue: T, defaultValue: T): T
}
