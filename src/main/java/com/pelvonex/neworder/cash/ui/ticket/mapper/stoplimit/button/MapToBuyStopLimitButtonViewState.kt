/*
 * Builds the view state for the stop-limit buy button. An error on the button type short-circuits
 * to the invalid mapper, which keeps the order type. Otherwise a valid state is built with a title
 * chosen from the session and order type, the button type's own state, and the order type.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToBuyStopLimitButtonViewState @Inject constructor(
    private val mapToInvalidButtonViewState: MapToInvalidStopLimitButtonViewState,
    private val hasInputsErrors: HasInputsErrors,
    private val mapToStopLimitBuyButtonTitle: MapToStopLimitBuyButtonTitle,
) {

    fun map(
        buttonType: StopLimitButtonType.Buy,
        sizeInputErrorText: String?,
        priceInputErrorText: String?,
        orderExpirationInputErrorText: String?,
        sessionType: SessionType,
    ): StopLimitButtonViewState {
        return buttonType.error?.let { tradeButtonError ->
            mapToInvalidButtonViewState.map(
                tradeButtonError = tradeButtonError,
                orderType = buttonType.orderType,
            )
        } ?: StopLimitButtonViewState.Valid(
            title = mapToStopLimitBuyButtonTitle.buildTitle(
                orderType = buttonType.orderType,
                sessionType = sessionType,
            ),
            state = buttonType.state
                .takeUnless {
                    // If any one of the size, price or expiration error texts is non-null, the
                    // state becomes DISABLED; with none, the button type's state is kept. For
                    // example, a null size text with a non-null price text gives DISABLED.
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
