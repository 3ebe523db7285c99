/*
 * Chooses an operation code from a button state and a side by passing the state's type to either
 * the buy mapper or the sell mapper.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.legacy.IMapToOperationCodeFromButtonState

class MapToOperationCodeFromButtonState @Inject constructor(
    private val mapToBuyOperationCodeFromButtonType: MapToBuyOperationCodeFromButtonType,
    private val mapToSellOperationCodeFromButtonType: MapToSellOperationCodeFromButtonType
) : IMapToOperationCodeFromButtonState {

    /**
     * Only the button's type is read. The result is null whenever the chosen mapper has no code
     * for that type, i.e. any type other than PRICE, STOP or LIMIT.
     */
    override fun mapToOperationCode(buttonState: ButtonState, isBuy: Boolean) =
        if (isBuy) {
            mapToBuyOperationCodeFromButtonType.mapToOperationCode(buttonState.type)
        } else {
            mapToSellOperationCodeFromButtonType.mapToOperationCode(buttonState.type)
        }
}
