/*
 * Reasons that can be attached to a trade button; each is a data object, so there is one shared
 * instance with a readable toString.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.button

sealed interface TradeButtonError {
    data object NoCoverageInStocks : TradeButtonError
    data object ShortSellingNotAvailable : TradeButtonError
    data object Unknown : TradeButtonError
    data object InsufficientLiquidity : TradeButtonError
}
