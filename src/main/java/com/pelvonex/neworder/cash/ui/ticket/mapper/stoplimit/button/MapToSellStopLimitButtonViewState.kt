/*
 * Builds the view state for the stop-limit sell button in the same way as the buy mapper. An error
 * on the button type yields the invalid state with its order type. Without one, a valid state
 * takes its title from MapToStopLimitSellButtonTitle and its state from the button type, unless an
 * input error is present.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToSellStopLimitButtonViewState @Inject constructor(
    private val mapToInvalidButtonViewState: MapToInvalidStopLimitButtonViewState,
    private val hasInputsErrors: HasInputsErrors,
    private val mapToStopLimitSellButtonTitle: MapToStopLimitSellButtonTitle,
) {

    fun map(
        buttonType: StopLimitButtonType.Sell,
        sizeInputErrorText: String?,
        priceInputErrorText: String?,
        orderExpirationInputErrorText: String?,
        sessionType: SessionType,
    ): StopLimitButtonViewState {
        // The error is passed by position here; it binds to tradeButtonError, the invalid mapper's
        // first parameter.
        return buttonType.error?.let { tradeButtonError ->
            mapToInvalidButtonViewState.map(tradeButtonError, orderType = buttonType.orderType)
        } ?: StopLimitButtonViewState.Valid(
            title = mapToStopLimitSellButtonTitle.buildTitle(
                orderType = buttonType.orderType,
                sessionType = sessionType,
            ),
            state = buttonType.state
                .takeUnless {
                    // Same rule as for buy: the three error texts are checked together, so an
                    // expiration error alone still gives DISABLED.
                    hasInputsErrors.hasAnyError(
                        sizeInputErrorText = sizeInputErrorText,
                        priceInputErrorText = priceInputErrorText,
                        orderExpirationInputErrorText = orderExpirationInputErrorText,
                    )
                } ?: TradeButtonState.DISABLED,
            orderType = buttonType.orderType,
        )
    }

}
