/*
 * Maps a calculator button type to the error shown on the trade button: PRICE, LIMIT and STOP
 * carry no error, and every other type maps to its own TradeButtonError.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common

import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonError
import javax.inject.Inject

class MapToTradeButtonError @Inject constructor() {

    /**
     * This is a when expression without an else branch, so a new ButtonType value stops
     * compilation until it is mapped here.
     */
    fun toTradeButtonError(type: ButtonType) = when (type) {
        ButtonType.PRICE,
        ButtonType.LIMIT,
        ButtonType.STOP -> null

        ButtonType.UNKNOWN_STOP_LOSS -> TradeButtonError.SetStopLoss
        ButtonType.UNKNOWN_TAKE_PROFIT -> TradeButtonError.SetTakeProfit
        ButtonType.NO_COVERAGE_IN_STOCK -> TradeButtonError.NoCoverageInStocks
        ButtonType.SHORT_SELLING_NOT_AVAILABLE -> TradeButtonError.ShortSellingNotAvailable
        ButtonType.INSUFFICIENT_LIQUIDITY -> TradeButtonError.InsufficientLiquidity
    }
}
