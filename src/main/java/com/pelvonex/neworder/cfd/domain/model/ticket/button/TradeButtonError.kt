/*
 * Lists the reasons a trade button can report as an error.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.button

/**
 * Each case is a data object: one shared instance with readable toString.
 */
sealed interface TradeButtonError {
    data object SetTakeProfit : TradeButtonError
    data object SetStopLoss : TradeButtonError
    data object ShortSellingNotAvailable : TradeButtonError
    data object NoCoverageInStocks : TradeButtonError
    data object InsufficientLiquidity : TradeButtonError
}
