/*
 * Maps a calculator button state to the buy-side stop/limit button. STOP and LIMIT keep the
 * button's enabled flag and carry no error. Any other button type yields a disabled button whose
 * error comes from MapToTradeButtonError and whose order type is UNKNOWN.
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

class MapToBuyStopLimitButtonType @Inject constructor(
    private val mapToTradeButtonError: MapToTradeButtonError,
) {

    fun mapToBuy(buttonState: ButtonState): StopLimitButtonType.Buy =
        when (buttonState.type) {
            ButtonType.STOP -> StopLimitButtonType.Buy(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.STOP,
            )

            ButtonType.LIMIT -> StopLimitButtonType.Buy(
                state = buttonState.isEnabled.toTradeButtonState(),
                error = null,
                orderType = StopLimitOrderType.LIMIT,
            )

            else -> undefinedOrderTypeButtonState(buttonState)
        }

    /**
     * The state is forced to DISABLED whatever isEnabled says. The error is computed from the
     * unmatched button type. If an UNKNOWN order still reaches AddCashStopLimitOrder, it is only
     * logged.
     */
    private fun undefinedOrderTypeButtonState(buttonState: ButtonState) =
        StopLimitButtonType.Buy(
            state = TradeButtonState.DISABLED,
            error = mapToTradeButtonError.map(buttonState.type),
            orderType = StopLimitOrderType.UNKNOWN,
        )
}
