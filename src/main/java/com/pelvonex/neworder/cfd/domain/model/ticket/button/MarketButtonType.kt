/*
 * Models the market-order trade buttons, buy and sell, which share the same fields.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.button

import java.math.BigDecimal

/**
 * Callers can read price, state and error through this interface without checking the side.
 */
sealed interface MarketButtonType {
    val price: BigDecimal
    val state: TradeButtonState
    /**
     * Null when the button reports no error.
     */
    val error: TradeButtonError?

    data class Buy(
        override val price: BigDecimal,
        override val state: TradeButtonState,
        override val error: TradeButtonError?
    ) : MarketButtonType

    data class Sell(
        override val price: BigDecimal,
        override val state: TradeButtonState,
        override val error: TradeButtonError?
    ) : MarketButtonType
}
