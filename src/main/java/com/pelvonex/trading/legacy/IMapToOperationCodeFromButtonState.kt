/*
 * Contract mapping a button state and a buy or sell side to an operation code, or to null.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.OperationCode

interface IMapToOperationCodeFromButtonState {
    fun mapToOperationCode(buttonState: ButtonState, isBuy: Boolean): OperationCode?
}
