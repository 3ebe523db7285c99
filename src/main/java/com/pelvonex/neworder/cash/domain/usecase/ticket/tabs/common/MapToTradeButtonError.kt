/*
 * Turns a calculator ButtonType into the error shown on a trade button: the three ordinary order
 * types give null, and each failure type gives a TradeButtonError.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.common

import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonError
import javax.inject.Inject

class MapToTradeButtonError @Inject constructor() {

    /**
     * This when has no else branch, so it must list every ButtonType; a new type must be mapped
     * here before the code compiles.
     */
    fun map(type: ButtonType): TradeButtonError? = when (type) {
        ButtonType.PRICE, ButtonType.LIMIT, ButtonType.STOP -> null
        // The stop-loss and take-profit cases give the same Unknown error, so callers can't tell
        // them apart from the result.
        ButtonType.UNKNOWN_STOP_LOSS, ButtonType.UNKNOWN_TAKE_PROFIT -> TradeButtonError.Unknown
        ButtonType.NO_COVERAGE_IN_STOCK -> TradeButtonError.NoCoverageInStocks
        ButtonType.SHORT_SELLING_NOT_AVAILABLE -> TradeButtonError.ShortSellingNotAvailable
        ButtonType.INSUFFICIENT_LIQUIDITY -> TradeButtonError.InsufficientLiquidity
    }
}
