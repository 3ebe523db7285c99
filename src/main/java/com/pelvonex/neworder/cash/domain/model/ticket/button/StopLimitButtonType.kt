/*
 * Buy and sell stop-limit buttons, each holding a state, an optional error and an order type;
 * unlike MarketButtonType they have no price or shared properties.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.button

sealed interface StopLimitButtonType {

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
