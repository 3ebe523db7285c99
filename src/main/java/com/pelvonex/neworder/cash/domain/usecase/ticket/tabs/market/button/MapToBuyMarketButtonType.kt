/*
 * Builds the buy-side market button from a calculator ButtonState and a price, taking the button's
 * enabled state and its error from that ButtonState.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.button

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.neworder.cash.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.toTradeButtonState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.common.MapToTradeButtonError
import java.math.BigDecimal
import javax.inject.Inject

class MapToBuyMarketButtonType @Inject constructor(
    private val tradeButtonErrorMapper: MapToTradeButtonError
) {

    /**
     * The price passes through as given, the state comes only from isEnabled and the error only
     * from type, so each of the two is worked out apart from the other.
     */
    fun map(buttonState: ButtonState, price: BigDecimal): MarketButtonType.Buy = MarketButtonType.Buy(
        price = price,
        state = buttonState.isEnabled.toTradeButtonState(),
        error = tradeButtonErrorMapper.map(buttonState.type)
    )
}
