/*
 * Maps a calculator ButtonState to the Buy button of the stop/limit tab. LIMIT and STOP keep their
 * enabled flag as the trade button state and carry the matching order type with no error. Any
 * other type is shown disabled, with an error from MapToTradeButtonError and the UNKNOWN order
 * type, which AddCfdStopLimitOrder only logs.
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

internal class MapToBuyStopLimitButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError
) {

    fun map(buttonState: ButtonState): StopLimitButtonType.Buy {
        return when (buttonState.type) {
            ButtonType.LIMIT -> StopLimitButtonType.Buy(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.LIMIT
            )

            ButtonType.STOP -> StopLimitButtonType.Buy(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.STOP
            )

            else -> {
                // The button is forced to DISABLED regardless of buttonState.isEnabled.
                StopLimitButtonType.Buy(
                    state = TradeButtonState.DISABLED,
                    error = mapToTradeButtonError.toTradeButtonError(buttonState.type),
                    orderType = StopLimitOrderType.UNKNOWN
                )
            }
        }
    }

}
