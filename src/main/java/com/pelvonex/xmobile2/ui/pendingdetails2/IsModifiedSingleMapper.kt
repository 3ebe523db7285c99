/*
 * Reduces an order details state to a single flag: whether its button state is marked modified,
 * read from buttonState.isModified.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

import io.reactivex.rxjava3.functions.Function

internal object IsModifiedSingleMapper : Function<IOrderDetailsCalculator.State, Boolean> {
    override fun apply(state: IOrderDetailsCalculator.State): Boolean {
        return state.buttonState.isModified
    }
}
