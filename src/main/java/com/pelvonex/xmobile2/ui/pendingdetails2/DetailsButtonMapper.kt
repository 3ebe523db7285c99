/*
 * Turns a button state into a details button by delegating to DetailsOrderButtonFactory.create;
 * every input goes through that factory, with no checks or defaults added here.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.xmobile2.ui.pendingdetails2.button.DetailsOrderButtonFactory
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton

import io.reactivex.rxjava3.functions.Function

internal object DetailsButtonMapper : Function<ButtonState, DetailsButton> {
    override fun apply(buttonState: ButtonState): DetailsButton {
        return DetailsOrderButtonFactory.create(buttonState)
    }
}
