/*
 * Models buy and sell buttons for stop or limit orders.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.button

sealed interface StopLimitButtonType {
    /**
     * This has no price, unlike market buttons, but carries the pending order type.
     */
    data class Buy(
        val state: TradeButtonState,
        val error: TradeButtonError?,
        val orderType: StopLimitOrderType
    ) : StopLimitButtonType

    data class Sell(
        val state: TradeButtonState,
        val error: TradeButtonError?,
        val orderType: StopLimitOrderType
    ) : StopLimitButtonType
}
