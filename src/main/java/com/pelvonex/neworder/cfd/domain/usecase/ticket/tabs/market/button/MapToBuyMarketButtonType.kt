/*
 * Maps a calculator ButtonState and a price to the buy market button: the enabled flag becomes the
 * trade button state, and MapToTradeButtonError turns the button state's type into the error.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.button

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.toTradeButtonState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToTradeButtonError

import java.math.BigDecimal
import javax.inject.Inject

class MapToBuyMarketButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError,
) {

    /**
     * The price passes through unchanged, and no rounding or check happens here.
     */
    fun map(buttonState: ButtonState, price: BigDecimal): MarketButtonType.Buy =
        MarketButtonType.Buy(
            price = price,
            state = buttonState.isEnabled.toTradeButtonState(),
            error = mapToTradeButtonError.toTradeButtonError(buttonState.type)
        )
}
