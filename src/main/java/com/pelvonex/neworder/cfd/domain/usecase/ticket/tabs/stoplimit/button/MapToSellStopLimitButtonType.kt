/*
 * Maps a calculator ButtonState to the Sell button of the stop/limit tab, mirroring the Buy mapper
 * branch for branch. LIMIT and STOP pass the enabled flag through toTradeButtonState, with no
 * error and their own order type. Every other type yields a disabled button, an error chosen by
 * MapToTradeButtonError from that type, and UNKNOWN.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.button

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.toTradeButtonState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToTradeButtonError
import javax.inject.Inject

internal class MapToSellStopLimitButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError
) {

    fun map(buttonState: ButtonState): StopLimitButtonType.Sell {
        return when (buttonState.type) {
            ButtonType.LIMIT -> StopLimitButtonType.Sell(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.LIMIT
            )

            ButtonType.STOP -> StopLimitButtonType.Sell(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.STOP
            )

            else -> {
                // DISABLED is set whatever isEnabled says. UNKNOWN makes
                // AddCfdStopLimitOrder.createOrder log a warning instead of placing an order.
                StopLimitButtonType.Sell(
                    state = TradeButtonState.DISABLED,
                    error = mapToTradeButtonError.toTradeButtonError(buttonState.type),
                    orderType = StopLimitOrderType.UNKNOWN
                )
            }
        }
    }

}
