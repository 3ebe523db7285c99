/*
 * Buy and sell market buttons share one contract: a BigDecimal price, an enabled or disabled
 * state, and an error that is null when none applies. The interface is sealed, so a when
 * expression over it needs only these two cases.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.button

import java.math.BigDecimal

sealed interface MarketButtonType {
    val price: BigDecimal
    val state: TradeButtonState
    val error: TradeButtonError?

    data class Buy(
        override val price: BigDecimal,
        override val state: TradeButtonState,
        override val error: TradeButtonError?,
    ) : MarketButtonType

    data class Sell(
        override val price: BigDecimal,
        override val state: TradeButtonState,
        override val error: TradeButtonError?,
    ) : MarketButtonType
}
