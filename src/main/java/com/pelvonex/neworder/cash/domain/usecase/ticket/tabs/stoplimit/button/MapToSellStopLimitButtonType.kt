/*
 * Maps a calculator button state to the sell-side stop/limit button, mirroring the buy mapper but
 * producing StopLimitButtonType.Sell. STOP and LIMIT take their state from the enabled flag and
 * carry no error. Every other button type becomes a disabled button with an UNKNOWN order type.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.domain.model.ticket.button.toTradeButtonState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.common.MapToTradeButtonError
import javax.inject.Inject

class MapToSellStopLimitButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError,
) {

    fun mapToSell(buttonState: ButtonState): StopLimitButtonType.Sell =
        when (buttonState.type) {
            ButtonType.STOP -> StopLimitButtonType.Sell(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.STOP,
            )

            ButtonType.LIMIT -> StopLimitButtonType.Sell(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.LIMIT,
            )

            else -> undefinedOrderTypeButtonState(buttonState)
        }

    /**
     * The error is computed from the button type that was not matched, and isEnabled is ignored
     * here. If an UNKNOWN order still reaches AddCashStopLimitOrder, it is only logged and no
     * order is placed.
     */
    private fun undefinedOrderTypeButtonState(buttonState: ButtonState) =
        StopLimitButtonType.Sell(
            state = TradeButtonState.DISABLED,
            error = mapToTradeButtonError.map(buttonState.type),
            orderType = StopLimitOrderType.UNKNOWN,
        )
}
