/*
 * Maps a domain sell button type to its view state, with the same logic as the buy mapper. A
 * domain error gives an Invalid state through the shared invalid mapper. Without an error, the
 * state is Valid with a title from the sell title mapper. Its domain state is kept only when none
 * of the five input error texts is set, and otherwise it is DISABLED. The two mappers differ only
 * in button type and title mapper, so changes to the rules should be made in both.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToSellStopLimitButtonViewState @Inject constructor(
    private val invalidButtonMapper: MapToInvalidStopLimitButtonViewState,
    private val inputsErrorsChecker: HasInputsErrors,
    private val sellButtonTitleMapper: MapToStopLimitSellButtonTitle
) {

    fun mapToButtonState(
        buttonType: StopLimitButtonType.Sell,
        sizeInputErrorText: String?,
        priceInputErrorText: String?,
        takeProfitInputErrorText: String?,
        stopLossInputErrorText: String?,
        orderExpirationInputErrorText: String?,
        sessionType: SessionType
    ): StopLimitButtonViewState {
        return when (val error = buttonType.error) {
            null -> StopLimitButtonViewState.Valid(
                title = sellButtonTitleMapper.buildTitle(buttonType.orderType, sessionType),
                state = buttonType.state.takeIf {
                    // If any error text is non-null, takeIf yields null and the elvis below
                    // selects DISABLED. If all are null, the domain state is kept.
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
}
