/*
 * Extracts the button state of an order details state by returning state.buttonState, so each
 * state maps to its button state.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState

import io.reactivex.rxjava3.functions.Function

internal object ButtonStateMapper : Function<IOrderDetailsCalculator.State, ButtonState> {
    override fun apply(state: IOrderDetailsCalculator.State): ButtonState {
        return state.buttonState
    }
}
