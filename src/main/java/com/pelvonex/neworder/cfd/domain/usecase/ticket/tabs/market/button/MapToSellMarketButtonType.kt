/*
 * Mirrors the buy mapper for the sell side: a ButtonState's enabled flag becomes the trade button
 * state, and MapToTradeButtonError maps its type to the error shown.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.button

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.toTradeButtonState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToTradeButtonError

import java.math.BigDecimal
import javax.inject.Inject

class MapToSellMarketButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError,
) {

    /**
     * The price is copied into the Sell value as given, with no rounding or validation.
     */
    fun map(buttonState: ButtonState, price: BigDecimal): MarketButtonType.Sell =
        MarketButtonType.Sell(
            price = price,
            state = buttonState.isEnabled.toTradeButtonState(),
            error = mapToTradeButtonError.toTradeButtonError(buttonState.type)
        )
}
