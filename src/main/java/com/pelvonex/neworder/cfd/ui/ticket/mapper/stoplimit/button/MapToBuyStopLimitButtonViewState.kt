/*
 * Maps a domain buy button type to its view state. If the domain type carries an error, the shared
 * invalid mapper builds an Invalid state with a title chosen by that error. Otherwise a Valid
 * state gets a title based on the session and order type. Its domain state is kept only when no
 * input has error text, and otherwise it becomes DISABLED. The order type is kept in both
 * branches.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToBuyStopLimitButtonViewState @Inject constructor(
    private val invalidButtonMapper: MapToInvalidStopLimitButtonViewState,
    private val inputsErrorsChecker: HasInputsErrors,
    private val buyButtonTitleMapper: MapToStopLimitBuyButtonTitle
) {

    fun mapToButtonState(
        buttonType: StopLimitButtonType.Buy,
        sizeInputErrorText: String?,
        priceInputErrorText: String?,
        takeProfitInputErrorText: String?,
        stopLossInputErrorText: String?,
        orderExpirationInputErrorText: String?,
        sessionType: SessionType
    ): StopLimitButtonViewState = when (val error = buttonType.error) {
        null -> StopLimitButtonViewState.Valid(
            title = buyButtonTitleMapper.buildTitle(buttonType.orderType, sessionType),
            state = buttonType.state.takeIf {
                // The takeIf returns the state only when this predicate is true, and otherwise the
                // elvis falls back to DISABLED. For example, if every error text is null except
                // the price error, the button is Valid with the state DISABLED.
                !inputsErrorsChecker.hasErrors(
                    sizeInputErrorText,
                    priceInputErrorText,
                    takeProfitInputErrorText,
                    stopLossInputErrorText,
                    orderExpirationInputErrorText
                )
            } ?: TradeButtonState.DISABLED,
            orderType = buttonType.orderType
        )

        else -> invalidButtonMapper.mapToInvalidState(
            error,
            buttonType.orderType
        )
    }
}
